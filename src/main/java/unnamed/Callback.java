/*
 * Click actions of the home screen, told apart by tag: 17 copies the plan card's offer code to
 * the clipboard, 18 opens the latest order (the first of the list) through onOpenOrder.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Callback implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final byte tag;

    public Callback(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        if (tag == 17) {
            Context context = (Context) first;
            String code = ((OfferInfo) second).name;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Offer code", code));
            Toast.makeText(context, "Copied " + code, Toast.LENGTH_SHORT).show();
        } else {
            ((Function1) first).invoke(((List) second).get(0));
        }
        return Unit.INSTANCE;
    }
}
