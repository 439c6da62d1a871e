/* Stand-in for the placement tracker of an offset placement: while active it records the last offset placed. */
package unnamed;

public final class Tracker {
    public boolean active;
    public long lastOffset;

    public boolean isActive() {
        return active;
    }
}
