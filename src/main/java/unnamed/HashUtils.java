/*
 * One step of a record's hashCode chain, kept out of line as the app's code calls it.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** (runningHash + value.hashCode()) * multiplier; value must be non-null. */
    public static int combine(String value, int runningHash, int multiplier) {
        return (runningHash + value.hashCode()) * multiplier;
    }

    public static int combine(float value, int runningHash, int multiplier) {
        return (runningHash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int runningHash, int multiplier) {
        return (runningHash + Integer.hashCode(value)) * multiplier;
    }
}
