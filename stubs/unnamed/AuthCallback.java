/* Stand-in for androidx.core's FingerprintManagerCompat.AuthenticationCallback, as the platform callback it wraps. */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

public abstract class AuthCallback extends FingerprintManager.AuthenticationCallback {
}
