/* Stand-in for the checkout SDK's payment result data. */
package com.razorpay;

/**
 * Holds a checkout result's payment id, order id and signature.
 */
public final class PaymentData {
    private final String paymentId;
    private final String orderId;
    private final String signature;

    public PaymentData(String paymentId, String orderId, String signature) {
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.signature = signature;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }
}
