/*
 * The store card's buttons: built (context, store) it dials the store; built (store, context) it
 * opens the store in maps, by its maps link or else by its address.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class StoreContactAction implements Function0<Unit> {
    public final byte mode;
    public final Context context;
    public final StoreRecord store;

    public StoreContactAction(Context context, StoreRecord store) {
        this.mode = 0;
        this.context = context;
        this.store = store;
    }

    public StoreContactAction(StoreRecord store, Context context) {
        this.mode = 1;
        this.context = context;
        this.store = store;
    }

    @Override
    public Unit invoke() {
        Intent intent;
        if (mode == 0) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.phone));
        } else if (!StringsKt.isBlank(store.mapsLink)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(store.mapsLink));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(store.address)));
        }
        // The context may be the application's, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
