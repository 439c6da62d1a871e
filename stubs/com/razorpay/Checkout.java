/*
 * Stand-in for the payment checkout SDK, a billing service that can't be had here. It never takes
 * a payment: every checkout it opens answers the activity, on the main thread, that the payment
 * was not made. Like the SDK it keeps the last checkout's options in its preferences, encrypted
 * through PreferenceCrypt under the merchant key.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import unnamed.AssertionsKt;

public final class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    static final String PREFERENCES = "com.razorpay.checkout";
    private static final String SDK_VERSION = "1";
    private String keyId;

    public static void preload(Context context) {
    }

    /** No payment is taken: the key only binds the stored options. */
    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        try {
            JSONObject stored = PreferenceCrypt.encrypt(keyId, options.toString(), SDK_VERSION);
            activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("last_checkout", stored.toString()).apply();
        } catch (Exception e) {
            // Without a device keystore (the start's device has none) nothing is kept; the checkout goes on.
            AssertionsKt.report("Checkout options not stored: " + e);
        }
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        String orderId = options.optString("order_id");
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_CANCELED,
                "Payment cancelled", new PaymentData(null, orderId, null)));
    }
}
