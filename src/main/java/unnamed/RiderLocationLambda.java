/*
 * "Update location for rider", by tag: 1 the card's click shows "Finding you…" and looks up the
 * device location; 2 receives the fix and keeps it as the view model's current location
 * ("latitude,longitude"); 3 ends the lookup and hands over to the card's onClick.
 */
package unnamed;

import android.location.Location;

import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RiderLocationLambda implements Function0<Unit>, Function1<Object, Unit> {
    public final AccountViewModel viewModel;
    public final Function0 onClick;
    public final MutableState searching;
    public final byte tag;

    public RiderLocationLambda(AccountViewModel viewModel, Function0 onClick, MutableState searching, byte tag) {
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.searching = searching;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        searching.setValue(true);
        OrderScreens.requestLastLocation(viewModel.getAppContext(), new RiderLocationLambda(viewModel, onClick, searching, (byte) 2),
                new RiderLocationLambda(viewModel, onClick, searching, (byte) 3));
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        if (tag == 2) {
            Location location = (Location) value;
            if (location != null) {
                viewModel.setCurrentLocation(String.format(Locale.ROOT, "%.6f,%.6f", location.getLatitude(), location.getLongitude()));
            }
        } else {
            searching.setValue(false);
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
