/*
 * Where requestLastLocation delivers: the fix (or null) goes to onLocation, then onFinished is
 * told the lookup is over. Only kind 0 is made.
 */
package unnamed;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationCallback implements Function1<Location, Unit> {
    private final Function1 onLocation;
    private final Function1 onFinished;
    private final byte kind;

    public LocationCallback(Function1 onLocation, Function1 onFinished, byte kind) {
        this.onLocation = onLocation;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Location location) {
        onLocation.invoke(location);
        onFinished.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
