/*
 * The pin icon of a saved address: saves the device's last location as the address's map pin.
 * Without location permission it runs onAction, which asks for it. While it looks the location up,
 * busy is true; message says how it went.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinUpdateAction implements Function0<Unit> {
    public final AccountViewModel viewModel;
    public final AddressRecord record;
    public final Function0 onAction;
    public final MutableState busy;
    public final MutableState message;

    public PinUpdateAction(AccountViewModel viewModel, AddressRecord record, Function0 onAction, MutableState busy, MutableState message) {
        this.viewModel = viewModel;
        this.record = record;
        this.onAction = onAction;
        this.busy = busy;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        if (viewModel.getAppContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onAction.invoke();
            return Unit.INSTANCE;
        }
        busy.setValue(Boolean.TRUE);
        message.setValue("");
        OrderScreens.requestLastLocation(viewModel.getAppContext(), location -> {
            Location found = (Location) location;
            if (found == null) {
                busy.setValue(Boolean.FALSE);
                message.setValue("Could not find your location");
                return Unit.INSTANCE;
            }
            viewModel.updateAddressPin(record.id, found.getLatitude(), found.getLongitude(), error -> {
                busy.setValue(Boolean.FALSE);
                message.setValue(error.isEmpty() ? "Pin saved" : error);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, done -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
