/*
 * A callback that takes one typed value; MapTable and SQLConnection deliver their results through
 * it.
 */
package net.zalrivex.bungeedev.mysqlmap.api;

public interface ResultRunnable<T> {

    public void runWithResult(T result);
}
