/*
 * "Book pickup", by tag: 0 runs once the location permission is answered and looks up the
 * device location; 1 receives that location (null when there is none) and books the pickup at
 * the default saved address, pinned at the device location, else at the address's own pin;
 * 2 ends the lookup, the booking having gone out already.
 */
package unnamed;

import android.location.Location;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookPickupAction implements Function1<Object, Unit> {
    public final AccountViewModel viewModel;
    public final byte tag;

    public BookPickupAction(AccountViewModel viewModel, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object value) {
        if (tag == 0) {
            OrderScreens.requestLastLocation(viewModel.getAppContext(), new BookPickupAction(viewModel, (byte) 1), new BookPickupAction(viewModel, (byte) 2));
        } else if (tag == 1) {
            AddressRecord address = null;
            for (AddressRecord saved : (List<AddressRecord>) viewModel.getAddresses()) {
                if (address == null || saved.isDefault) {
                    address = saved;
                }
            }
            Location location = (Location) value;
            double lat = location != null ? location.getLatitude() : address != null && address.latitude != null ? address.latitude : 0.0;
            double lng = location != null ? location.getLongitude() : address != null && address.longitude != null ? address.longitude : 0.0;
            RebookAction.book(viewModel, lat, lng, null, address != null ? address.line : "", "", false);
        }
        return Unit.INSTANCE;
    }
}
