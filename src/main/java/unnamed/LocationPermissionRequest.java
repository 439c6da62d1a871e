/*
 * The action rememberLocationPermission returns: with a location permission already held it runs
 * onGranted, else it asks for fine and coarse location, once at a time. Only kind 2 is made.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shares the requesting state with LocationPermissionCallback. This class sets it before
 * launching, and only the callback clears it. onDenied is kept here but is reached only through
 * the callback.
 */
public final class LocationPermissionRequest implements Function0<Unit> {
    private final Context context;
    private final ResultLauncher launcher;
    private final Function1 onDenied;
    private final Function1 onGranted;
    private final MutableState requesting;
    private final byte kind;

    public LocationPermissionRequest(Context context, ResultLauncher launcher, Function1 onDenied, Function1 onGranted, MutableState requesting, byte kind) {
        this.context = context;
        this.launcher = launcher;
        this.onDenied = onDenied;
        this.onGranted = onGranted;
        this.requesting = requesting;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Holding either permission counts as granted. This check runs first on every call, so a
        // user who has already granted access gets onGranted at once and sees no request.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke(Unit.INSTANCE);
        } else if (!(Boolean) requesting.getValue()) {
            requesting.setValue(Boolean.TRUE);
            // Both permission names go in one launch, so the result map has an entry for each, and
            // the callback accepts a grant of either one.
            launcher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        }
        return Unit.INSTANCE;
    }
}
