/*
 * Body of the Track a tag section: the tag field, "Track", and the garment found: its name, status
 * and date, and the order's progress. A tap on the garment hands its order id to onTrack; a tag
 * the server does not know shows its message.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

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
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            String tag = StringsKt.trim((String) tagInput.getValue()).toString();
            boolean isBusy = (Boolean) busy.getValue();
            FormWidgets.LabeledField("Tag number", (String) tagInput.getValue(), 1, (Function1) tagInput.component2(), composer, 6);
            OrderScreens.OptionalCaption((String) statusText.getValue(), null, composer, 0);
            Spacers.Spacer(composer, Sizes.height(root, 12.0F));
            OrderScreens.PrimaryButton(0, 2, (Function0) this::track, composer, null, isBusy ? "Tracking\u2026" : "Track", !tag.isEmpty() && !isBusy, isBusy);
            JSONObject found = (JSONObject) trackResult.getValue();
            if (found != null) {
                composer.startReplaceGroup(1460172153);
                Spacers.Spacer(composer, Sizes.height(root, 16.0F));
                String brand = found.optString("brand");
                String title = StringsKt.isBlank(brand) ? "Garment" : brand;
                String subtitle = found.optString("statusText") + " \u00b7 " + OrderScreens.formatDate(found.optString("date"));
                int step = found.optInt("stepIndex", -1);
                OrderScreens.SectionContainer(null, (Function3<Object, Composer, Integer, Unit>) (column, inner, innerChanged) -> {
                    OrderScreens.OrderCard(title, subtitle, null, null, () -> onTrack.invoke(found.optString("orderId")), null, inner, 0, 44);
                    if (step >= 0) {
                        OrderScreens.StatusTimeline(step, 0, inner, Paddings.padding(ModifierCompanion.INSTANCE, 16.0F));
                    }
                    return Unit.INSTANCE;
                }, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1460905216);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** "Track": looks the tag up; the garment found replaces the last one, or the server's message shows. */
    private Unit track() {
        busy.setValue(Boolean.TRUE);
        statusText.setValue("");
        viewModel.trackTag(StringsKt.trim((String) tagInput.getValue()).toString(), json -> {
            busy.setValue(Boolean.FALSE);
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
