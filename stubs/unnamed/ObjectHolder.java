/* Stand-in for androidx.core's FingerprintManagerCompat.CryptoObject: the signature, cipher or mac a fingerprint unlocks. */
package unnamed;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class ObjectHolder {
    public final Signature first;
    public final Cipher second;
    public final Mac third;

    public ObjectHolder(Signature signature, Cipher cipher, Mac mac) {
        this.first = signature;
        this.second = cipher;
        this.third = mac;
    }
}
