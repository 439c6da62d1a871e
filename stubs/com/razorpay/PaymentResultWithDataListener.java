/* Stand-in for the checkout SDK's result listener, implemented by the activity that opens it. */
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData data);

    void onPaymentError(int code, String message, PaymentData data);
}
