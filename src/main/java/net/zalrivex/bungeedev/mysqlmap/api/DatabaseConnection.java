/*
 * Declares typed key-value tables looked up by name (string to string, string to int), plus the
 * underlying SQL connection.
 */
package net.zalrivex.bungeedev.mysqlmap.api;

public interface DatabaseConnection {

    public MapTable<String, String> getStringToStringTable(String tableName);

    public MapTable<String, Integer> getStringToIntTable(String tableName);

    public SQLConnection getRawConnection();

    public void waitTillAllDone();
}
