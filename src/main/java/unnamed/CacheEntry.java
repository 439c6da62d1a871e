/*
 * Mutable record of a validity flag and a timestamp; the timestamp starts at 0 until it is set.
 */
package unnamed;

public final class CacheEntry {
    public boolean valid;
    public long timestamp = 0;
}
