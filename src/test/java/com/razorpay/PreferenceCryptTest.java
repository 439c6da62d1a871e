/*
 * Checks that PreferenceCrypt returns what it encrypted under a key name and throws for any other
 * name. It also checks that a Checkout keeps its last options encrypted in preferences while
 * telling the activity the order was not paid. Robolectric has no device keystore, so before each
 * test an in-memory provider called "AndroidKeyStore" is registered. Its AES KeyGenerator and its
 * KeyStore share the static KEYS map, so a key generated under an alias can later be loaded by
 * that alias.
 */
package com.razorpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceCryptTest {
    @Before
    public void installKeyStore() {
        // Security.addProvider does nothing when a provider with that name is already installed,
        // so the old one is removed first so that this one takes its place.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new Provider("AndroidKeyStore", "1", "device keystore kept in memory") {
            {
                // The security framework creates these services by reflection from the class
                // names, so both classes are public static with no-argument constructors.
                put("KeyStore.AndroidKeyStore", MemoryKeyStore.class.getName());
                put("KeyGenerator.AES", MemoryKeyGenerator.class.getName());
            }
        });
    }

    @Test
    public void decryptsWhatItEncryptedAndRefusesAnotherKey() throws Exception {
        // The plaintext is encrypted under the name "merchant-key", and decrypting under the same
        // name must give it back unchanged.
        JSONObject stored = PreferenceCrypt.encrypt("merchant-key", "saved card token", "1.6");
        assertEquals("saved card token", PreferenceCrypt.decrypt("merchant-key", stored));
        // The same stored object under a different key name must fail with a
        // GeneralSecurityException and not return text.
        assertThrows(GeneralSecurityException.class, () -> PreferenceCrypt.decrypt("another-key", stored));
    }

    @Test
    public void aCheckoutKeepsItsOptionsEncryptedAndStillAnswersUnpaid() throws Exception {
        // setup() takes the activity through create, start and resume, so it can host the
        // checkout.
        Paying activity = Robolectric.buildActivity(Paying.class).setup().get();
        Checkout checkout = new Checkout();
        checkout.setKeyID("rzp_test_key");
        checkout.open(activity, new JSONObject().put("order_id", "order_7").put("amount", 50000));
        // Running the main looper's queued work delivers the checkout's result to the activity
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // The error path was taken, and the order id came through in the PaymentData.
        assertEquals("order_7 not paid", activity.result);
        // An empty default makes the checks below fail if nothing was saved.
        String stored = activity.getSharedPreferences(Checkout.PREFERENCES, Context.MODE_PRIVATE).getString("last_checkout", "");
        // The order id must not appear in the saved text, which shows the options were not written
        // as plain JSON.
        assertFalse(stored.contains("order_7"));
        // Decrypting with the checkout's key id restores the options, amount 50000 included.
        assertEquals(50000, new JSONObject(PreferenceCrypt.decrypt("rzp_test_key", new JSONObject(stored))).getInt("amount"));
    }

    /**
     * Records which listener method ran, with the order id, so the test can assert on the outcome.
     */
    public static final class Paying extends Activity implements PaymentResultWithDataListener {
        String result;

        @Override
        public void onPaymentSuccess(String paymentId, PaymentData data) {
            result = data.getOrderId() + " paid";
        }

        @Override
        public void onPaymentError(int code, String message, PaymentData data) {
            result = data.getOrderId() + " not paid";
        }
    }

    /** Robolectric has no device keystore: keys live in this map under their alias. */
    static final Map<String, Key> KEYS = new HashMap<>();

    /**
     * Only the parameter-spec init is supported, and the spec's alias and size decide the key.
     */
    public static final class MemoryKeyGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }
        /**
         * The cast means any spec other than a KeyGenParameterSpec throws ClassCastException.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) { spec = (KeyGenParameterSpec) params; }
        @Override protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override
        protected SecretKey engineGenerateKey() {
            // The key size is given in bits, so 256 gives a 32-byte key.
            byte[] bytes = new byte[spec.getKeySize() / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Saving under the alias is what lets MemoryKeyStore.engineGetKey return this key
            // later.
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    /**
     * Holds secret keys only: load ignores its stream, certificate queries answer null or false,
     * and saving to a stream throws.
     */
    public static final class MemoryKeyStore extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias returns null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
    }
}
