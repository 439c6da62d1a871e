/*
 * Listens to one provider for a location request: keeps the best fix in fixState and ends the
 * request through finisher as soon as a fix is accurate to 60 m (or reports no accuracy).
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class LocationListenerImpl implements LocationListener {
    private final BooleanRef flag;
    private final FixState fixState;
    private final LocationTimeout finisher;

    public LocationListenerImpl(BooleanRef flag, FixState fixState, Handler handler, LocationTimeout finisher, ArrayList listeners, LocationCallback callback, Location best,
            LocationManager manager) {
        this.flag = flag;
        this.fixState = fixState;
        this.finisher = finisher;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (flag.element) return;
        Location kept = fixState.location;
        if (kept == null || !location.hasAccuracy() || kept.hasAccuracy() && location.getAccuracy() <= kept.getAccuracy()) fixState.location = location;
        if (!location.hasAccuracy() || location.getAccuracy() <= 60.0F) finisher.run();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
