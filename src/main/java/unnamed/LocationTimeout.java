/*
 * Ends a location request with the best fix the listeners had (or the last known one): kind 0
 * when a listener got a good fix, kind 1 when the 14 s wait runs out. completeLocationOnce makes
 * the first of them count.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class LocationTimeout implements Runnable {
    private final FixState fixState;
    private final BooleanRef flag;
    private final Handler handler;
    private final ArrayList listeners;
    private final LocationCallback callback;
    private final Location best;
    private final LocationManager manager;
    private final byte kind;

    public LocationTimeout(FixState fixState, BooleanRef flag, Handler handler, ArrayList listeners, LocationCallback callback, Location best, LocationManager manager, byte kind) {
        this.fixState = fixState;
        this.flag = flag;
        this.handler = handler;
        this.listeners = listeners;
        this.callback = callback;
        this.best = best;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        OrderScreens.completeLocationOnce(flag, handler, listeners, callback, best, manager, fixState.location);
    }
}
