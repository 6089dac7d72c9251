/*
 * JDBC work that puts its result into a ResultHolder instead of returning it, as taken by
 * SQLConnection's second run method.
 */
package net.zalrivex.bungeedev.mysqlmap.internal;

import java.sql.Connection;
import java.sql.SQLException;

public interface ResultSQLRunnable<T> {

    public void run(Connection connection, ResultHolder<T> resultHolder) throws SQLException;
}
