/*
 * Drives each sign-in path by calling the handlers and actions that the sign-in steps build
 * directly, using snapshot MutableStates as the screen's fields. It then checks the view model,
 * those states, the store's accounts and the saved preferences. The handlers share these state
 * fields, so what one writes, such as the typed phone or the current step, is what the next one
 * reads. Work started on the view model finishes later, so the tests wait on its loading flag,
 * token or PIN-setup flag before asserting. sendCode captures standard output to read the code
 * that sending prints.
 */
package unnamed;

import static unnamed.ApiWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Each sign-in path through the actions the sign-in steps and the PIN setup build, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ApiStandInTest {
    private static final String PHONE = "9876543210";
    private AccountViewModel vm;
    private final FocusTarget focus = new FocusTarget();
    /**
     * The fields start at the first step with empty inputs, saving the PIN turned on and the
     * resend timer at 0.
     */
    private final MutableState step = state(AuthStep.MOBILE);
    private final MutableState phone = state("");
    private final MutableState error = state("");
    private final MutableState subtitle = state("");
    private final MutableState code = state("");
    private final MutableState otp = state("");
    private final MutableState pin = state("");
    private final MutableState savePin = state(true);
    private final MutableState pinError = state("");
    private final MutableIntState timer = SnapshotIntStateKt.mutableIntStateOf(0);

    /**
     * With structuralEqualityPolicy, setting a value equal to the current one does not count as a
     * change.
     */
    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Before
    public void setUp() {
        vm = new AccountViewModel(app);
    }

    private void typePhone(String number) {
        // Runs the phone field's edit handler as if the whole number had been typed at once, which
        // fills phone for the later steps.
        new PhoneEditHandler(phone, error, (byte) 0).invoke(number);
    }

    private void typePin(String digits) {
        // The saved phone is read from preferences each time typePin runs, so when nothing is
        // saved the handler gets an empty string.
        new SubmitHandler(PreferenceStoreKt.prefs(app).getString("savedPhone", ""), vm, pinError, pin, phone, error, savePin).invoke(digits);
    }

    /** Sends a code from the verify step and returns the code the stand-in printed to its log. */
    private String sendCode() {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.out is swapped only around the send, and the finally block puts the original
        // stream back even if the wait fails.
        System.setOut(new PrintStream(log, true));
        try {
            new AuthAction(code, vm, phone, error, step, otp, timer, (byte) 2).invoke();
            // Waiting for loading to end means the code line has been printed before the captured
            // log is searched.
            await(() -> !vm.getLoading());
        } finally {
            System.setOut(out);
        }
        // The code is the six digits after the phone in the printed line. If no such line was
        // printed, find is false and the test fails.
        Matcher sent = Pattern.compile("OTP for " + PHONE + ": (\\d{6})").matcher(log.toString());
        assertTrue(sent.find());
        return sent.group(1);
    }

    @Test
    public void aWrongCodeIsRefusedAndChangeNumberGoesBack() {
        typePhone(PHONE);
        String sent = sendCode();
        // Picks a code that differs from the one sent, so the entry is always wrong whatever code
        // was printed.
        new CodeInputHandler(vm, otp, phone, code, (byte) 0).invoke(sent.equals("000000") ? "111111" : "000000");
        await(() -> !vm.getLoading());
        assertEquals("Invalid code", vm.getError());
        // ChangeNumberAction goes back to the mobile step and clears the entered code.
        new ChangeNumberAction(step, otp, (byte) 0).invoke();
        assertEquals(AuthStep.MOBILE, step.getValue());
        assertEquals("", otp.getValue());
    }

    @Test
    public void aFullPinWithoutANumberShakesThePinBox() {
        // No phone was typed or saved, so the full PIN is refused with an error before any sign-in
        // and the token stays empty.
        typePin("4321");
        assertEquals("Enter your mobile number", pinError.getValue());
        assertEquals("", vm.getToken());
    }

    @Test
    public void aPinSetAfterACodeSignInIsSavedAndNotNowSkipsIt() {
        typePhone(PHONE);
        // Entering the printed code signs in. The wait then confirms that the view model asks for
        // PIN setup.
        new CodeInputHandler(vm, otp, phone, code, (byte) 0).invoke(sendCode());
        await(() -> vm.getNeedsPinSetup());
        MutableState newPin = state("");
        MutableState confirm = state("");
        MutableState message = state("");
        // The first entry keeps the PIN in newPin, which the confirm step compares against.
        new PinEntryLambda(null, newPin, error, focus).invoke("4321");
        PinConfirmLambda confirmPin = new PinConfirmLambda(vm, confirm, error, newPin, false, app, message);
        // A confirmation that differs sets the mismatch error and saves nothing. The matching one
        // at 413 saves the PIN to the account and to preferences.
        confirmPin.invoke("4312");
        assertEquals("PINs don't match", error.getValue());
        confirmPin.invoke("4321");
        await(() -> !vm.getNeedsPinSetup());
        assertEquals("4321", store.accountByPhone(PHONE).pin);
        assertEquals("4321", PreferenceStoreKt.prefs(app).getString("savedPin", ""));
        // PIN setup is forced back on to check that the not-now action clears it without a PIN.
        vm.setNeedsPinSetup(true);
        new AccountActionLambda(vm, (byte) 0).invoke();
        assertFalse(vm.getNeedsPinSetup());
    }

    @Test
    public void afterSignOutTheKeptNumberGoesStraightToThePin() {
        store.createAccount(PHONE, "Asha Rao", "1234");
        typePhone(PHONE);
        typePin("1234");
        await(() -> !vm.getToken().isEmpty());
        vm.logout();
        // After logout the number is still in phone, so continuing goes to the PIN step instead of
        // sending a code.
        new ContinueAction(null, vm, focus, phone, error, step, subtitle, code, otp, timer).invoke();
        assertEquals(AuthStep.PIN, step.getValue());
    }

    @Test
    public void withBiometricUnlockOnTheSavedPinSignsInOnlyAfterAFingerprint() {
        store.createAccount(PHONE, "Asha Rao", "1234");
        PreferenceStoreKt.saveCredentials(app, PHONE, "1234", true);
        PreferenceStoreKt.setBiometricEnabled(app, true);
        SavedAccountAction unlock = new SavedAccountAction(PHONE, PHONE, true, app, phone, pin, vm, error, savePin);
        // The unlock asks for a fingerprint only after the fingerprint feature and detected
        // hardware are reported on Robolectric's fingerprint shadow.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.fingerprint", true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // No fingerprint enrolled: the PIN is asked for.
        sensor.setDefaultFingerprints(0);
        unlock.invoke();
        assertEquals("No fingerprint set up, enter your PIN", error.getValue());
        assertEquals("", pin.getValue());
        // With one fingerprint enrolled, the unlock waits for authentication, so no token is set
        // yet.
        sensor.setDefaultFingerprints(1);
        unlock.invoke();
        assertEquals("", vm.getToken());
        // A successful authentication makes the saved PIN sign in. That finishes later, hence the
        // wait for a token.
        sensor.authenticationSucceeds();
        await(() -> !vm.getToken().isEmpty());
    }
}
