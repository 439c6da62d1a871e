/*
 * Static helpers around the platform FingerprintManager. getFingerprintManager returns null when
 * the device lacks the fingerprint feature, so callers must check for null before passing the
 * manager on. The other helpers take it typed as Object and cast it, so passing anything else
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class FingerprintCompat {
    public static FingerprintManager getFingerprintManager(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.fingerprint") ? (FingerprintManager) context.getSystemService(FingerprintManager.class) : null;
    }

    public static boolean isHardwareDetected(Object manager) {
        return ((FingerprintManager) manager).isHardwareDetected();
    }

    public static boolean hasEnrolled(Object manager) {
        return ((FingerprintManager) manager).hasEnrolledFingerprints();
    }

    /**
     * Picks one crypto primitive in a fixed priority: cipher first, then signature, then mac. A
     * null holder, or a holder whose three slots are all null, gives null.
     */
    public static FingerprintManager.CryptoObject buildCryptoObject(ObjectHolder holder) {
        if (holder == null) {
            return null;
        }
        Mac mac = (Mac) holder.third;
        Signature signature = (Signature) holder.first;
        Cipher cipher = (Cipher) holder.second;
        if (cipher != null) {
            return new FingerprintManager.CryptoObject(cipher);
        }
        if (signature != null) {
            return new FingerprintManager.CryptoObject(signature);
        }
        if (mac != null) {
            return new FingerprintManager.CryptoObject(mac);
        }
        return null;
    }

    /**
     * Passes 0 as flags and no handler; crypto must be a CryptoObject or null, and callback must be
     * a FingerprintManager.AuthenticationCallback.
     */
    public static void authenticate(Object manager, Object crypto, CancellationSignal cancellationSignal, AuthCallback callback) {
        ((FingerprintManager) manager).authenticate((FingerprintManager.CryptoObject) crypto, cancellationSignal, 0, (FingerprintManager.AuthenticationCallback) callback, null);
    }
}
