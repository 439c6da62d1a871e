/*
 * Body of the Help & support sheet: the reason chips (WalletScreens.REFUND_REASONS), subject and
 * message fields, a photo for damage and quality (picked through the launcher), and Send, which
 * opens the request and closes the sheet when the server takes it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Draws the request form from state holders the sheet shares with it. The chips write reason, the
 * two fields write title and body, the picker is launched for attachment, and message carries
 * errors. send reads the picked photo's bytes and hands the trimmed fields to
 * viewModel.newRequest. The view model's callback then either dismisses the sheet or puts its
 * error in message.
 */
public final class HelpSupportContent implements ComposeLambda {
    public final String subject;
    public final boolean needsPhoto;
    public final AccountViewModel viewModel;
    public final boolean canSubmit;
    public final CoroutineScope scope;
    public final Context context;
    public final Function0 onDismiss;
    public final MutableState reason;
    public final MutableState title;
    public final MutableState message;
    public final MutableState body;
    public final ResultLauncher pickerLauncher;
    public final MutableState attachment;

    public HelpSupportContent(String subject, boolean needsPhoto, AccountViewModel viewModel, boolean canSubmit, CoroutineScope scope, Context context, Function0 onDismiss, MutableState reason,
            MutableState title, MutableState message, MutableState body, ResultLauncher pickerLauncher, MutableState attachment) {
        this.subject = subject;
        this.needsPhoto = needsPhoto;
        this.viewModel = viewModel;
        this.canSubmit = canSubmit;
        this.scope = scope;
        this.context = context;
        this.onDismiss = onDismiss;
        this.reason = reason;
        this.title = title;
        this.message = message;
        this.body = body;
        this.pickerLauncher = pickerLauncher;
        this.attachment = attachment;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            // The "About" line appears only when a non-blank subject was passed in.
            if (subject != null && !StringsKt.isBlank(subject)) {
                OrderScreens.StatusText("About " + subject, null, composer, 0, 4);
            }
            OrderScreens.SubtitleText("REASON", null, 4.0F, composer, 390, 2);
            // Each chip's closure captures its own key, and a chip shows as selected when that key
            // equals the current reason.
            for (Pair option : (List<Pair>) WalletScreens.REFUND_REASONS) {
                String key = (String) option.getFirst();
                Function0 choose = () -> {
                    reason.setValue(key);
                    return Unit.INSTANCE;
                };
                OrderScreens.ToggleChip(0, 0, choose, composer, null, (String) option.getSecond(), key.equals(reason.getValue()), true);
            }
            Spacers.Spacer(composer, Sizes.height(root, 8.0F));
            // component2 of a MutableState is its setter, so each keystroke writes straight into
            // title. The 1 asks for the text keyboard.
            FormWidgets.LabeledField("Subject", (String) title.getValue(), 1, (Function1) title.component2(), composer, 6);
            Spacers.Spacer(composer, Sizes.height(root, 12.0F));
            FormWidgets.LabeledField("Tell us what happened", (String) body.getValue(), 1, (Function1) body.component2(), composer, 6);
            if (needsPhoto) {
                Uri picked = (Uri) attachment.getValue();
                Function0 pick = () -> {
                    pickerLauncher.launch("image/*");
                    return Unit.INSTANCE;
                };
                // The label changes to "Photo added · change" once attachment holds a Uri, and
                // tapping it again relaunches the image picker.
                OrderScreens.TextActionButton(picked == null ? "Add a photo" : "Photo added \u00b7 change", null, true, pick, composer, 0, 2);
            }
            OrderScreens.OptionalCaption((String) message.getValue(), null, composer, 0);
            Spacers.Spacer(composer, Sizes.height(root, 14.0F));
            // While the view model is submitting, the button reads "Sending…" and is passed as not
            // enabled, with its loading flag on.
            boolean sending = viewModel.getSubmitting();
            OrderScreens.PrimaryButton(0, 0, (Function0) this::send, composer, null, sending ? "Sending\u2026" : "Send request", canSubmit && !sending, sending);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the photo before any request is made, so a read failure shows "Could not read the
     * photo" and sends nothing.
     */
    private Unit send() {
        byte[] photo = null;
        Uri picked = (Uri) attachment.getValue();
        if (needsPhoto && picked != null) {
            try (InputStream in = context.getContentResolver().openInputStream(picked)) {
                // try-with-resources closes the stream. A null stream leaves photo null, and the
                // request goes without it.
                photo = in == null ? null : in.readAllBytes();
            } catch (IOException e) {
                message.setValue("Could not read the photo");
                return Unit.INSTANCE;
            }
        }
        // Clearing message first drops any error left from an earlier attempt.
        message.setValue("");
        viewModel.newRequest(StringsKt.trim((String) title.getValue()).toString(), StringsKt.trim((String) body.getValue()).toString(), (String) reason.getValue(), photo, error -> {
            // An empty error string marks success and closes the sheet. Any other text is shown,
            // and the sheet stays open with its fields as typed.
            if (error.isEmpty()) {
                onDismiss.invoke();
            } else {
                message.setValue(error);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
