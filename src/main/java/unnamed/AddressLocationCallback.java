/*
 * The Add address sheet's "Use my location", once location access is granted: looks up the
 * device's last location and keeps it as the address's pin, with its accuracy; the area and PIN
 * code the geocoder finds fill those fields when they are still empty.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressLocationCallback implements Function1<Object, Unit> {
    public final Context context;
    public final MutableState latitude;
    public final MutableState longitude;
    public final MutableState accuracy;
    public final MutableState message;
    public final MutableState locating;
    public final MutableState saving;
    public final MutableState note;
    public final MutableState area;
    public final MutableState pin;

    public AddressLocationCallback(Context context, MutableState latitude, MutableState longitude, MutableState accuracy, MutableState message, MutableState locating, MutableState saving,
            MutableState note, MutableState area, MutableState pin) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.message = message;
        this.locating = locating;
        this.saving = saving;
        this.note = note;
        this.area = area;
        this.pin = pin;
    }

    @Override
    public Unit invoke(Object granted) {
        locating.setValue(Boolean.TRUE);
        message.setValue("");
        OrderScreens.requestLastLocation(context, found -> {
            Location location = (Location) found;
            if (location == null) {
                message.setValue("Could not find your location. Fill the address in.");
                return Unit.INSTANCE;
            }
            latitude.setValue(location.getLatitude());
            longitude.setValue(location.getLongitude());
            accuracy.setValue(location.hasAccuracy() ? (Object) location.getAccuracy() : null);
            note.setValue("Pin set to your location");
            fill(location);
            return Unit.INSTANCE;
        }, done -> {
            locating.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** Fills the empty area and PIN code fields from the geocoder, where there is one. */
    private void fill(Location location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> found = new Geocoder(context, Locale.ENGLISH).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return;
            }
            Address address = found.get(0);
            String place = address.getSubLocality() != null ? address.getSubLocality() : address.getLocality();
            if (((String) area.getValue()).isBlank() && place != null) {
                area.setValue(place);
            }
            if (((String) pin.getValue()).isEmpty() && address.getPostalCode() != null) {
                pin.setValue(address.getPostalCode());
            }
        } catch (java.io.IOException e) {
            // Without the geocoder's answer the fields stay as typed.
        }
    }
}
