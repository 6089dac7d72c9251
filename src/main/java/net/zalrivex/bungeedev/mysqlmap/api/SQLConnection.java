/*
 * Runs labelled JDBC work, either with no result or with a result that is passed on to a callback.
 */
package net.zalrivex.bungeedev.mysqlmap.api;

import net.zalrivex.bungeedev.mysqlmap.internal.ResultSQLRunnable;

public interface SQLConnection {

    public void run(String description, SQLRunnable runnable);

    public <T> void run(String description, ResultSQLRunnable<T> runnable, ResultRunnable<T> successRunnable);

    /**
     * Hands an already known value to a callback, with no JDBC work involved.
     */
    public <T> void runSync(ResultRunnable<T> syncCallback, T value);

    public void waitTillAllDone();
}
