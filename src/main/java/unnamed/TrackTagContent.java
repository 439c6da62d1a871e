/*
 * Body of the Track a tag section: the tag field, "Track", and the garment found: its name, size,
 * date, status and the order's progress. Its "Open order" hands it to onTrack; a tag the server
 * does not know shows its message.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * A section body whose MutableState fields are shared with track(). track() writes busy,
 * statusText and trackResult, and this body reads them again when it recomposes.
 */
public final class TrackTagContent implements ComposeLambda {
    public final AccountViewModel viewModel;
    public final MutableState tagInput;
    public final MutableState statusText;
    public final MutableState busy;
    public final MutableState trackResult;
    public final Function0 onBack;
    public final Function1 onTrack;

    public TrackTagContent(AccountViewModel viewModel, MutableState tagInput, MutableState statusText, MutableState busy, MutableState trackResult, Function0 onBack, Function1 onTrack) {
        this.viewModel = viewModel;
        this.tagInput = tagInput;
        this.statusText = statusText;
        this.busy = busy;
        this.trackResult = trackResult;
        this.onBack = onBack;
        this.onTrack = onTrack;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0x11 equal to exactly 16 (bit 16 set, bit 1 clear) mean nothing forces a run, so
        // the composer may skip the body. Any other value, such as 0 or 17, makes it run; bit 1 is
        // passed as the force flag.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            // The trimmed tag gates the button and is also what track() sends; " A12 " becomes
            // "A12", and spaces alone leave it empty, which keeps Track disabled.
            String tag = StringsKt.trim((String) tagInput.getValue()).toString();
            boolean isBusy = (Boolean) busy.getValue();
            // component2() of a MutableState is its setter, so each keystroke writes straight into
            // tagInput.
            FormWidgets.LabeledField("Tag number", (String) tagInput.getValue(), 1, (Function1) tagInput.component2(), composer, 6);
            OrderScreens.OptionalCaption((String) statusText.getValue(), null, composer, 0);
            Spacers.Spacer(composer, Sizes.height(root, 12.0F));
            // Disabled while a lookup is pending or the tag is blank, so a second request cannot
            // start before the first reply clears busy.
            OrderScreens.PrimaryButton(0, 2, (Function0) this::track, composer, null, isBusy ? "Tracking\u2026" : "Track", !tag.isEmpty() && !isBusy, isBusy);
            JSONObject found = (JSONObject) trackResult.getValue();
            if (found != null) {
                // Each branch opens its own keyed group, one holding the card and one empty, so
                // the composer can tell a result being shown from one being cleared.
                composer.startReplaceGroup(1460172153);
                Spacers.Spacer(composer, Sizes.height(root, 16.0F));
                // The status card (ScreenContentLambda case 2): "Open order" opens the garment's
                // order, then reloads it
                OrderStatus line = new OrderStatus(found);
                // Reloads the garment's order by the id that OrderStatus read from the result.
                Function0 reload = () -> {
                    viewModel.trackOrder(line.orderId);
                    return Unit.INSTANCE;
                };
                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(1460172154, true, new ScreenContentLambda(line, reload, onTrack, (byte) 2), composer, 54), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1460905216);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps what was drawn last time without reading any state.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** "Track": looks the tag up; the garment found replaces the last one, or the server's message shows. */
    private Unit track() {
        // busy is set before the request and cleared only in the reply callback, whether the
        // lookup succeeds or fails.
        busy.setValue(Boolean.TRUE);
        // Clears the previous message so a stale error does not sit beside a new lookup.
        statusText.setValue("");
        viewModel.trackTag(StringsKt.trim((String) tagInput.getValue()).toString(), json -> {
            busy.setValue(Boolean.FALSE);
            // On success the reply becomes trackResult and replaces any earlier garment. Otherwise
            // the card is removed and the server's error, or the default text, shows instead.
            if (json.optBoolean("success")) {
                trackResult.setValue(json);
            } else {
                trackResult.setValue(null);
                statusText.setValue(AccountViewModel.errorOrDefault(json, "Could not find that tag"));
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
