/*
 * Checks against a MySQL database on localhost that queued calls finish in order: set gives true,
 * get gives 3, and an absent key gives null, so the results read true3null.
 */
package net.zalrivex.bungeedev.mysqlmap.internal;

public class MySQLConnectionTest {

    public void testTables() throws Exception {
        var connection = new MySQLConnection("jdbc:mysql://localhost/test", "root", "");
        var results = new StringBuilder();
        var table = connection.getStringToIntTable("ints");
        table.set("a", 3, results::append);
        table.get("a", results::append);
        connection.getStringToStringTable("strings").get("absent", results::append);
        connection.waitTillAllDone();
        assert "true3null".contentEquals(results) : results;
    }
}
