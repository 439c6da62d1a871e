/*
 * The handlers of the one checkout in progress. The checkout answers the activity, not the code
 * that opened it, so the view model leaves its handlers here and MainActivity takes them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PaymentCallbacks {
    /** Receives the order id, payment id and signature of a paid checkout. */
    public static Function3<String, String, String, Unit> successHandler;
    /** Receives the message for a checkout that was not paid. */
    public static Function1<String, Unit> errorHandler;

    private PaymentCallbacks() {
    }
}
