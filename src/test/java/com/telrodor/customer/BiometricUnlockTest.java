/*
 * Covers the biometric-unlock setting and the fingerprint check. One test runs both
 * BiometricToggle kinds against the shared preferences and the latest toast. The other fakes
 * fingerprint hardware with one enrolled print, then checks that a successful authentication gives
 * back the same Cipher that was passed in.
 */
package com.telrodor.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.AuthCallback;
import unnamed.BiometricToggle;
import unnamed.FingerprintCompat;
import unnamed.ObjectHolder;
import unnamed.PreferenceStoreKt;

/** The biometric-unlock setting and the fingerprint check behind it. */
@RunWith(RobolectricTestRunner.class)
public class BiometricUnlockTest {
    /**
     * The application context, whose preferences both toggle kinds read and write.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void toggleSavesTheSettingAndSaysSo() {
        SharedPreferences prefs = PreferenceStoreKt.prefs(app);
        MutableState<Object> on = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // Kind 1 flips the given state from true to false and saves that.
        new BiometricToggle(app, on, (byte) 1).invoke();
        assertEquals(Boolean.FALSE, on.getValue());
        // The default of true means this passes only if false was actually written.
        assertEquals(false, prefs.getBoolean("biometricEnabled", true));
        assertEquals("Biometric unlock off", ShadowToast.getTextOfLatestToast());

        // The enable action turns the setting on and closes its prompt.
        MutableState<Object> prompt = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // Kind 0 closes the prompt it is given by setting it false and turns the stored setting
        // on.
        new BiometricToggle(app, prompt, (byte) 0).invoke();
        assertEquals(Boolean.FALSE, prompt.getValue());
        // Here the default is false, so true proves the toggle wrote it.
        assertEquals(true, prefs.getBoolean("biometricEnabled", false));
        assertEquals("Biometric unlock on", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enrolledFingerprintUnlocksTheCipher() throws Exception {
        // The fingerprint system feature is declared before the manager is fetched, and the shadow
        // then reports hardware present and one print enrolled.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.fingerprint", true);
        FingerprintManager manager = FingerprintCompat.getFingerprintManager(app);
        ShadowFingerprintManager device = Shadow.extract(manager);
        device.setIsHardwareDetected(true);
        device.setDefaultFingerprints(1);
        assertTrue(FingerprintCompat.isHardwareDetected(manager) && FingerprintCompat.hasEnrolled(manager));

        // The cipher is never initialised; it is only passed through, so that its identity can be
        // checked.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A one-element array lets the anonymous callback store the result where the test can read
        // it.
        Cipher[] unlocked = new Cipher[1];
        FingerprintCompat.authenticate(manager, FingerprintCompat.buildCryptoObject(new ObjectHolder(null, cipher, null)),
                new CancellationSignal(), new AuthCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        unlocked[0] = result.getCryptoObject().getCipher();
                    }
                });
        // The assertSame right after this needs the success callback to have run within this call.
        device.authenticationSucceeds();
        assertSame(cipher, unlocked[0]);
    }
}
