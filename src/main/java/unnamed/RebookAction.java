/*
 * "Rebook last pickup": books a pickup again with the place, items, note and express choice of
 * the last booking (preference "lastBookJson"); when no readable booking is stored it starts a
 * new booking through onBookPickup. The tag only tells the three home-screen sites apart.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RebookAction implements Function0<Unit> {
    public final AccountViewModel viewModel;
    public final Function0 onBookPickup;
    public final byte tag;

    public RebookAction(AccountViewModel viewModel, Function0 onBookPickup, byte tag) {
        this.viewModel = viewModel;
        this.onBookPickup = onBookPickup;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        Context context = viewModel.getAppContext();
        JSONObject last;
        try {
            last = new JSONObject(PreferenceStoreKt.prefs(context).getString("lastBookJson", ""));
        } catch (JSONException e) {
            onBookPickup.invoke();
            return Unit.INSTANCE;
        }
        book(viewModel, last.optDouble("lat", 0.0), last.optDouble("lng", 0.0), last.has("items") ? last.optInt("items") : null,
                last.optString("address"), last.optString("note"), last.optBoolean("express"));
        return Unit.INSTANCE;
    }

    /**
     * Requests a pickup; once booked it is kept as the last booking and the home reloads to list
     * it. A refusal shows the server's reason as the view model's error.
     */
    public static void book(AccountViewModel viewModel, double lat, double lng, Integer items, String address, String note, boolean express) {
        viewModel.requestPickup(lat, lng, items, address, note, express, (ok, message) -> {
            if (ok) {
                try {
                    JSONObject booking = new JSONObject().put("lat", lat).put("lng", lng).put("address", address).put("note", note).put("express", express);
                    if (items != null) {
                        booking.put("items", items.intValue());
                    }
                    PreferenceStoreKt.saveLastBook(viewModel.getAppContext(), booking.toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                viewModel.setInfo("Pickup booked");
                viewModel.refreshHome();
            } else {
                viewModel.setError(message);
            }
            return Unit.INSTANCE;
        });
    }
}
