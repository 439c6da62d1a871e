/*
 * "Save PIN" on the PIN setup: saves a confirmed PIN through the view model and keeps it on this
 * phone, so the next sign-in needs only the PIN; PINs that differ are refused here.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinSaveLambda implements Function0 {
    public final boolean valid;
    public final AccountViewModel viewModel;
    public final MutableState pinState;
    public final MutableState confirmState;
    public final MutableState errorState;
    public final boolean isSaving;
    public final Context context;
    public final MutableState messageState;

    public PinSaveLambda(boolean valid, AccountViewModel viewModel, MutableState pinState, MutableState confirmState, MutableState errorState, boolean isSaving, Context context, MutableState messageState) {
        this.valid = valid;
        this.viewModel = viewModel;
        this.pinState = pinState;
        this.confirmState = confirmState;
        this.errorState = errorState;
        this.isSaving = isSaving;
        this.context = context;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        if (!this.valid) {
            this.errorState.setValue("PINs don't match");
            return Unit.INSTANCE;
        }
        if (this.isSaving) {
            return Unit.INSTANCE;
        }
        String pin = (String) this.pinState.getValue();
        this.viewModel.setAccountPin(pin);
        PreferenceStoreKt.saveCredentials(this.context, this.viewModel.getPhone(), pin, true);
        this.messageState.setValue("PIN saved");
        return Unit.INSTANCE;
    }
}
