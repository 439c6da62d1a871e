/*
 * Context-bound click action; tag 1 is the home screen's WhatsApp tile, which opens a WhatsApp
 * chat with the service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextHandler implements Function0<Unit> {
    public final Context context;
    public final byte tag;

    public ContextHandler(Context context, byte tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        Intent chat = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/?text=" + Uri.encode("Hi, I need help with my laundry")));
        context.startActivity(chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
