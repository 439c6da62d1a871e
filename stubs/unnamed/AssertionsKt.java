/* Stand-in for the checkout SDK's internal error reporter: it logs the condition and the caller carries on. */
package unnamed;

import android.util.Log;

public final class AssertionsKt {
    private AssertionsKt() {
    }

    public static void report(String message) {
        Log.e("Razorpay", message);
    }
}
