/*
 * Stand-in for the payment checkout SDK, a billing service that can't be had here. It never takes
 * a payment: every checkout it opens answers the activity, on the main thread, that the payment
 * was not made.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    public static void preload(Context context) {
    }

    /** No payment is taken, so the key goes nowhere. */
    public void setKeyID(String keyId) {
    }

    public void open(Activity activity, JSONObject options) {
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        String orderId = options.optString("order_id");
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_CANCELED,
                "Payment cancelled", new PaymentData(null, orderId, null)));
    }
}
