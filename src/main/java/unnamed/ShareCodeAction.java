/*
 * The referral card's buttons, told apart by constructor: (context, code) copies the code to the
 * clipboard, (code, context) shares it through the share sheet.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareCodeAction implements Function0<Unit> {
    public final Context context;
    public final String code;
    public final boolean share;

    public ShareCodeAction(Context context, String code) {
        this.context = context;
        this.code = code;
        this.share = false;
    }

    public ShareCodeAction(String code, Context context) {
        this.context = context;
        this.code = code;
        this.share = true;
    }

    @Override
    public Unit invoke() {
        if (share) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "Book your laundry pickup with my code " + code + " and we both earn a reward.");
            Intent chooser = Intent.createChooser(send, "Share your code");
            // Outside an activity the chooser needs a task of its own.
            if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Referral code", code));
            Toast.makeText(context, "Copied " + code, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
