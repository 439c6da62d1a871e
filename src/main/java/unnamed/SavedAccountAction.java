/*
 * A tap on the saved-account card ("Continue as <name>"). When this phone keeps the account's PIN
 * ("Unlock"), it signs in with it at once, or, with biometric unlock on, once a fingerprint
 * matches; otherwise it fills in the number and waits for the PIN.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavedAccountAction implements Function0 {
    public final String phoneNumber;
    public final String savedMobile;
    public final boolean hasPin;
    public final Context context;
    public final MutableState phoneState;
    public final MutableState pinState;
    public final AccountViewModel viewModel;
    public final MutableState errorState;
    public final MutableState savePinState;

    public SavedAccountAction(String phoneNumber, String savedMobile, boolean hasPin, Context context, MutableState phoneState, MutableState pinState, AccountViewModel viewModel, MutableState errorState, MutableState savePinState) {
        this.phoneNumber = phoneNumber;
        this.savedMobile = savedMobile;
        this.hasPin = hasPin;
        this.context = context;
        this.phoneState = phoneState;
        this.pinState = pinState;
        this.viewModel = viewModel;
        this.errorState = errorState;
        this.savePinState = savePinState;
    }

    @Override
    public final Object invoke() {
        this.phoneState.setValue(this.phoneNumber);
        this.errorState.setValue("");
        if (this.hasPin && this.phoneNumber.equals(this.savedMobile)) {
            if (PreferenceStoreKt.prefs(this.context).getBoolean("biometricEnabled", false)) {
                unlockWithFingerprint();
            } else {
                signInWithSavedPin();
            }
        } else {
            this.pinState.setValue("");
        }
        return Unit.INSTANCE;
    }

    private void signInWithSavedPin() {
        String pin = PreferenceStoreKt.prefs(this.context).getString("savedPin", "");
        this.pinState.setValue(pin);
        this.savePinState.setValue(true);
        this.viewModel.login(this.phoneNumber, pin, true);
    }

    /** Without a fingerprint to check (no sensor, none enrolled) or after an error, the PIN is asked for. */
    private void unlockWithFingerprint() {
        this.pinState.setValue("");
        FingerprintManager manager = FingerprintCompat.getFingerprintManager(this.context);
        if (manager == null || !FingerprintCompat.isHardwareDetected(manager) || !FingerprintCompat.hasEnrolled(manager)) {
            this.errorState.setValue("No fingerprint set up, enter your PIN");
            return;
        }
        FingerprintCompat.authenticate(manager, null, new CancellationSignal(), new AuthCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                signInWithSavedPin();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence message) {
                errorState.setValue(message.toString());
            }
        });
    }
}
