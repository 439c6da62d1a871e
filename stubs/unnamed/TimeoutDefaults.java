/* Stand-in for Compose UI's TouchBoundsExpansion companion: None, no expansion. */
package unnamed;

public final class TimeoutDefaults {
    public static final long DEFAULT_TIMEOUT = 0L;

    private TimeoutDefaults() {
    }
}
