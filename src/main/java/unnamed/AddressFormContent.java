/*
 * Body of the Add address sheet: "Use my location" (asks for location access through the
 * launcher, then AddressLocationCallback fills the pin), the address fields, the default toggle
 * and Save, which posts the address and closes the sheet when the server keeps it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The caller creates and owns all the form's states and passes them in. invoke draws the sheet
 * from them, and save reads them when Save is tapped.
 */
public final class AddressFormContent implements ComposeLambda {
    public final Function0 locationLauncher;
    public final AccountViewModel viewModel;
    public final boolean canSave;
    public final Function0 onDismiss;
    public final MutableState locating;
    public final MutableState message;
    public final MutableState latitude;
    public final MutableState accuracy;
    public final MutableState saving;
    public final MutableState note;
    public final MutableState longitude;
    public final MutableState label;
    public final MutableState flat;
    public final MutableState area;
    public final MutableState sector;
    public final MutableState pin;
    public final MutableState landmark;
    public final MutableState isDefault;

    public AddressFormContent(Function0 locationLauncher, AccountViewModel viewModel, boolean canSave, Function0 onDismiss, MutableState locating, MutableState message, MutableState latitude,
            MutableState accuracy, MutableState saving, MutableState note, MutableState longitude, MutableState label, MutableState flat, MutableState area, MutableState sector, MutableState pin,
            MutableState landmark, MutableState isDefault) {
        this.locationLauncher = locationLauncher;
        this.viewModel = viewModel;
        this.canSave = canSave;
        this.onDismiss = onDismiss;
        this.locating = locating;
        this.message = message;
        this.latitude = latitude;
        this.accuracy = accuracy;
        this.saving = saving;
        this.note = note;
        this.longitude = longitude;
        this.label = label;
        this.flat = flat;
        this.area = area;
        this.sector = sector;
        this.pin = pin;
        this.landmark = landmark;
        this.isDefault = isDefault;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when bit 16 is set and bit 1 is clear.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            boolean isLocating = (Boolean) locating.getValue();
            // The button is disabled while locating, so a second location request cannot start
            // while one is running.
            OrderScreens.TextActionButton(isLocating ? "Finding you\u2026" : "Use my location", null, !isLocating, locationLauncher, composer, 0, 2);
            String pinNote = (String) note.getValue();
            // Accuracy is null when the location had none. For example, the note "Pin set to your
            // location" with an accuracy of 12.6 becomes "Pin set to your location (±13 m)".
            if (accuracy.getValue() != null) {
                pinNote = pinNote + " (\u00b1" + Math.round((Float) accuracy.getValue()) + " m)";
            }
            // With an accuracy but an empty note, the text " (±13 m)" is not blank, so it still
            // shows.
            if (!StringsKt.isBlank(pinNote)) {
                OrderScreens.StatusText(pinNote, null, composer, 0, 4);
            }
            field("Label", label, 1, composer);
            field("Flat / house", flat, 1, composer);
            field("Area", area, 1, composer);
            field("Sector", sector, 1, composer);
            field("PIN code", pin, 3, composer);
            field("Landmark", landmark, 1, composer);
            Spacers.Spacer(composer, Sizes.height(root, 4.0F));
            OrderScreens.ToggleChip(0, 0, new StateToggleLambda(isDefault, (byte) 4), composer, null, "Default address", (Boolean) isDefault.getValue(), true);
            OrderScreens.OptionalCaption((String) message.getValue(), null, composer, 0);
            Spacers.Spacer(composer, Sizes.height(root, 14.0F));
            boolean isSaving = (Boolean) saving.getValue();
            // Save is enabled only when canSave is true and no save is running, and isSaving is
            // passed as the last flag.
            OrderScreens.PrimaryButton(0, 0, (Function0) this::save, composer, null, isSaving ? "Saving\u2026" : "Save address", canSave && !isSaving, isSaving);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * component2 is the state's setter, so typing writes straight into the caller's state.
     */
    private static void field(String title, MutableState value, int keyboardType, Composer composer) {
        Spacers.Spacer(composer, Sizes.height(ModifierCompanion.INSTANCE, 12.0F));
        FormWidgets.LabeledField(title, (String) value.getValue(), keyboardType, (Function1) value.component2(), composer, 6);
    }

    private Unit save() {
        JSONObject body = new JSONObject();
        try {
            // The text fields are trimmed; the PIN code and the default flag are sent as they are.
            body.put("label", StringsKt.trim((String) label.getValue()).toString()).put("flat", StringsKt.trim((String) flat.getValue()).toString())
                    .put("area", StringsKt.trim((String) area.getValue()).toString()).put("sector", StringsKt.trim((String) sector.getValue()).toString())
                    .put("pin", pin.getValue()).put("landmark", StringsKt.trim((String) landmark.getValue()).toString()).put("isDefault", isDefault.getValue());
            // Latitude and longitude are sent together or not at all; if either is null, both are
            // left out.
            if (latitude.getValue() != null && longitude.getValue() != null) {
                body.put("lat", latitude.getValue()).put("lng", longitude.getValue());
            }
        } catch (JSONException e) {
            // The exception is rethrown unchecked because save has to match a Function0 with no
            // checked exceptions.
            throw new IllegalStateException(e);
        }
        // Setting saving first disables Save until the reply comes, and clearing message removes
        // the previous error.
        saving.setValue(Boolean.TRUE);
        message.setValue("");
        // The callback resets saving in both cases. An empty error closes the sheet; any other
        // text stays on the form as the message.
        viewModel.changeAddresses("/addresses", body, error -> {
            saving.setValue(Boolean.FALSE);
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
