/*
 * Encrypts and decrypts strings with AES-GCM under a 256-bit AES key kept in the Android Keystore,
 * and stores each result as a JSON object holding the format version, IV, ciphertext and optional
 * SDK version. encrypt creates the key on first use, while decrypt only looks it up and throws if
 * it is absent. Both feed the format version, the caller's encodingKey and the SDK version into
 * the GCM authenticated data, so a record decrypts only when the same encodingKey and SDK version
 * are supplied again.
 */
package com.razorpay;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AssertionsKt;

final class PreferenceCrypt {
    private static final String KEYSTORE_PROVIDER = "AndroidKeyStore";
    private static final String KEY_ALIAS = "com.razorpay.sdk.preferences.v1";
    private static final int ENCRYPTION_VERSION = 1;

    private PreferenceCrypt() {
    }

    public static String decrypt(String encodingKey, JSONObject encryptedData) throws IOException, GeneralSecurityException, JSONException {
        // Any other format version is reported and yields null rather than an exception; getInt
        // throws JSONException if the field is missing.
        if (encryptedData.getInt("encryption_version") != ENCRYPTION_VERSION) {
            AssertionsKt.report("Unknown preference format");
            return null;
        }

        String sdkVersion = encryptedData.has("sdk_version") ? encryptedData.getString("sdk_version") : null;
        byte[] iv = Base64.decode(encryptedData.getString("iv"), Base64.NO_WRAP);
        // A 12-byte IV is the 96-bit GCM nonce that encrypt's keystore cipher produces; any other
        // length is rejected before the key is touched.
        if (iv.length != 12) {
            AssertionsKt.report("Invalid preference IV");
            return null;
        }

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Passing false means decryption never generates a key, so a missing key surfaces as a
        // GeneralSecurityException instead of silently creating one that cannot open old data.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(false), new GCMParameterSpec(128, iv));
        // The AAD must match the bytes used at encryption time, or doFinal fails its 128-bit tag
        // check and throws.
        cipher.updateAAD(buildAad(encodingKey, sdkVersion));

        byte[] encrypted = Base64.decode(encryptedData.getString("data"), Base64.NO_WRAP);
        byte[] plainBytes = cipher.doFinal(encrypted);
        return new String(plainBytes, StandardCharsets.UTF_8);
    }

    public static JSONObject encrypt(String encodingKey, String plaintext, String sdkVersion) throws IOException, GeneralSecurityException, JSONException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is supplied, because the key requires randomized encryption; the cipher generates
        // a fresh IV, which is read back with getIV below.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(true));
        cipher.updateAAD(buildAad(encodingKey, sdkVersion));

        JSONObject encryptedData = new JSONObject();
        encryptedData.put("encryption_version", ENCRYPTION_VERSION);
        encryptedData.put("iv", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP));
        encryptedData.put("data", Base64.encodeToString(cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
        // sdk_version is stored only when non-null; decrypt reads its absence as null, which
        // rebuilds the same JSON null in the AAD.
        if (sdkVersion != null) {
            encryptedData.put("sdk_version", sdkVersion);
        }
        return encryptedData;
    }

    /**
     * Synchronized so two callers cannot both find the alias missing and each generate a key,
     * which would make the second replace the first.
     */
    private static synchronized SecretKey getOrCreateKey(boolean createIfMissing) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
        // An AndroidKeyStore instance must be loaded, with a null parameter, before its aliases
        // can be queried.
        keyStore.load(null);
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
        if (!createIfMissing) {
            throw new GeneralSecurityException("Preference key unavailable");
        }

        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER);
        keyGenerator.init(new KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
                .build());
        return keyGenerator.generateKey();
    }

    /**
     * The AAD is the UTF-8 text of a JSON array, so version 1, encodingKey "k" and a null
     * sdkVersion give the bytes of [1,"k",null].
     */
    private static byte[] buildAad(String encodingKey, String sdkVersion) {
        JSONArray array = new JSONArray()
                .put(ENCRYPTION_VERSION)
                .put(encodingKey)
                .put(sdkVersion == null ? JSONObject.NULL : sdkVersion);
        return array.toString().getBytes(StandardCharsets.UTF_8);
    }
}
