/*
 * rememberLocationPermission's result callback: the request is over; any location permission
 * granted runs onGranted, none runs onDenied. Only kind 0 is made.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The context and kind fields are stored but never read here. Only requesting, onGranted and
 * onDenied affect the outcome.
 */
public final class LocationPermissionCallback implements Function1<Object, Unit> {
    private final Context context;
    private final Function1 onDenied;
    private final Function1 onGranted;
    private final MutableState requesting;
    private final byte kind;

    public LocationPermissionCallback(Context context, Function1 onDenied, Function1 onGranted, MutableState requesting, byte kind) {
        this.context = context;
        this.onDenied = onDenied;
        this.onGranted = onGranted;
        this.requesting = requesting;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        // Clearing requesting first means LocationPermissionRequest can launch a new ask later,
        // whatever the answer. If it stayed true, every later request would be ignored.
        requesting.setValue(Boolean.FALSE);
        // The result is cast to a map from permission name to grant. One TRUE is enough: fine
        // denied with coarse granted still runs onGranted. An empty map holds no TRUE, so it runs
        // onDenied.
        if (((Map<?, ?>) result).containsValue(Boolean.TRUE)) {
            onGranted.invoke(Unit.INSTANCE);
        } else {
            onDenied.invoke(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
