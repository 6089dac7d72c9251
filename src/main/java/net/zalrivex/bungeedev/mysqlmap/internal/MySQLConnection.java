/*
 * Wraps one JDBC connection and runs every database task in submission order on a chain of
 * futures, away from the caller's thread. getTable queues a CREATE TABLE and returns a key/value
 * view whose get and set each queue a task. A task stores its value in a ResultHolder, which is
 * then passed to the caller's callback. waitTillAllDone blocks until the chain has drained.
 */
package net.zalrivex.bungeedev.mysqlmap.internal;

import java.sql.*;
import java.util.concurrent.*;
import net.zalrivex.bungeedev.mysqlmap.api.*;

public class MySQLConnection implements DatabaseConnection, SQLConnection {

    private final Connection connection;

    /**
     * Tail of the task chain; each run appends one task that starts only after the previous one
     * finishes, beginning from an already completed future.
     */
    private volatile CompletableFuture<?> queue = CompletableFuture.completedFuture(null);

    public MySQLConnection(String url, String user, String password) throws SQLException {
        connection = DriverManager.getConnection(url, user, password);
    }

    public MapTable<String, String> getStringToStringTable(String tableName) {
        return getTable(tableName, "TEXT");
    }

    public MapTable<String, Integer> getStringToIntTable(String tableName) {
        return getTable(tableName, "INT");
    }

    public SQLConnection getRawConnection() {
        return this;
    }

    public void waitTillAllDone() {
        queue.join();
    }

    public void run(String description, SQLRunnable runnable) {
        run(description, (connection, resultHolder) -> runnable.run(connection), result -> {});
    }

    /**
     * Synchronized so two callers cannot read the same tail and drop one task. A failing task
     * prints its description and error, skips its callback, and leaves the chain running.
     */
    public synchronized <T> void run(String description, ResultSQLRunnable<T> runnable, ResultRunnable<T> successRunnable) {
        queue = queue.thenRunAsync(() -> {
            try {
                var resultHolder = new ResultHolder<T>();
                runnable.run(connection, resultHolder);
                // The callback runs on the worker thread, only after the runnable returns without
                // an exception.
                runSync(successRunnable, resultHolder.result);
            } catch (Exception exception) {
                System.err.println(description + ": " + exception);
            }
        });
    }

    public <T> void runSync(ResultRunnable<T> syncCallback, T value) {
        syncCallback.runWithResult(value);
    }

    private <T> MapTable<String, T> getTable(String tableName, String valueType) {
        // Queued before any get or set on this table, so those run after the table exists.
        run(tableName, connection -> prepare("CREATE TABLE IF NOT EXISTS " + tableName + " (k VARCHAR(255) PRIMARY KEY, v " + valueType + ")").execute());
        return new MapTable<>() {
            public void get(String key, ResultRunnable<T> action) {
                run(tableName, (connection, resultHolder) -> {
                    var resultSet = prepare("SELECT v FROM " + tableName + " WHERE k = ?", key).executeQuery();
                    // A missing key gives null; a found value is cast unchecked to T.
                    resultHolder.result = resultSet.next() ? (T) resultSet.getObject(1) : null;
                }, action);
            }

            public void set(String key, T value, ResultRunnable<Boolean> action) {
                // The callback gets true when the update count is above zero.
                run(tableName, (connection, resultHolder) -> resultHolder.result = prepare("REPLACE " + tableName + " VALUES (?, ?)", key, value).executeUpdate() > 0, action);
            }
        };
    }

    private PreparedStatement prepare(String sql, Object... parameters) throws SQLException {
        var statement = connection.prepareStatement(sql);
        // JDBC parameter indexes start at 1.
        for (var i = 0; i < parameters.length; i++) {
            statement.setObject(i + 1, parameters[i]);
        }
        return statement;
    }
}
