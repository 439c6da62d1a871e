/*
 * One step of a record's hashCode chain, kept out of line as the first commit calls it.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** (runningHash + value.hashCode()) * multiplier; value must be non-null. */
    public static int combine(String value, int runningHash, int multiplier) {
        return (runningHash + value.hashCode()) * multiplier;
    }
}
