/* The best fix the listeners of one location request have had so far. Only kind 0 is made. */
package unnamed;

import android.location.Location;

public final class FixState {
    public Location location;
    private final byte kind;

    public FixState(byte kind) {
        this.kind = kind;
    }
}
