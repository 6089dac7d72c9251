/*
 * A key-value table whose reads and writes hand their outcomes to callbacks instead of returning
 * them.
 */
package net.zalrivex.bungeedev.mysqlmap.api;

public interface MapTable<K, T> {

    public void get(K key, ResultRunnable<T> action);

    /**
     * The Boolean callback receives the outcome of the write.
     */
    public void set(K key, T value, ResultRunnable<Boolean> action);
}
