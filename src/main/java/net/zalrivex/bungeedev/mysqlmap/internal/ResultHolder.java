/*
 * Mutable slot that a queued task fills so that run can hand the value to its callback.
 */
package net.zalrivex.bungeedev.mysqlmap.internal;

public class ResultHolder<T> {

    public T result;
}
