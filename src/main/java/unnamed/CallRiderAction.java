/*
 * Tapping the rider row: opens the dialer with the rider's phone number.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds a dial intent for the rider's phone number, for example "tel:" followed by the digits. It
 * starts that intent from the captured context.
 */
public final class CallRiderAction implements Function0<Unit> {
    public final Object scope;
    public final Context context;
    public final RiderInfo rider;

    public CallRiderAction(Object scope, Context context, RiderInfo rider) {
        this.scope = scope;
        this.context = context;
        this.rider = rider;
    }

    @Override
    public Unit invoke() {
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + rider.phone));
        // ACTION_DIAL only opens the dialer with the number filled in. FLAG_ACTIVITY_NEW_TASK lets
        // the start succeed when the context is not an activity.
        context.startActivity(dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
