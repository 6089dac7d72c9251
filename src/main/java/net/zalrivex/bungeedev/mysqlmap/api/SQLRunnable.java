/*
 * A unit of JDBC work that is given a Connection and may throw SQLException.
 */
package net.zalrivex.bungeedev.mysqlmap.api;

import java.sql.Connection;
import java.sql.SQLException;

public interface SQLRunnable {

    public void run(Connection connection) throws SQLException;
}
