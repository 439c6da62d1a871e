/*
 * Robolectric tests that start MainActivity through its full lifecycle and check what it puts on
 * screen and how it routes Razorpay checkout answers. The first test finds a ComposeView as the
 * activity's content, with the activity set as lifecycle and saved-state owner on the window's
 * decor view. The second test sets the static handlers in PaymentCallbacks and shows that an
 * answer of either kind disables both of them. Later answers are dropped until a handler is set
 * again.
 */
package com.telrodor.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.razorpay.Checkout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeView;
import unnamed.PaymentCallbacks;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheComposeContentWithTheActivityAsItsOwners() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof ComposeView);
        View decor = activity.getWindow().getDecorView();
        // Compose looks up these owners through view tags on the decor view, and both tags must
        // hold the activity itself.
        assertSame(activity, decor.getTag(R.id.view_tree_lifecycle_owner));
        assertSame(activity, decor.getTag(R.id.view_tree_saved_state_registry_owner));
    }

    @Test
    public void eachCheckoutAnswerRunsItsHandlerOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        PaymentCallbacks.successHandler = (order, payment, signature) -> {
            answers.add("paid " + order + " " + payment + " " + signature);
            return Unit.INSTANCE;
        };
        PaymentCallbacks.errorHandler = message -> {
            answers.add(message);
            return Unit.INSTANCE;
        };
        // Under Robolectric, opening checkout ends in an error answer whose message is "Payment
        // was not completed". Idling the main looper delivers it before the assertions run.
        new Checkout().open(activity, new JSONObject().put("order_id", "order_1"));
        shadowOf(Looper.getMainLooper()).idle();
        // A late second answer for the same payment finds no handler.
        activity.onPaymentSuccess("pay_1", null);
        assertEquals(List.of("Payment was not completed"), answers);

        // The error answer also cleared the success handler, so a new one is needed before the
        // next success can be seen.
        PaymentCallbacks.successHandler = (order, payment, signature) -> {
            answers.add("paid [" + order + "] " + payment + " [" + signature + "]");
            return Unit.INSTANCE;
        };
        // With null payment data the handler gets empty strings for order and signature, and the
        // order id given to open is gone too, so the line reads "paid [] pay_2 []".
        activity.onPaymentSuccess("pay_2", null);
        // The success answer just delivered left no error handler, so this adds nothing to the
        // list.
        activity.onPaymentError(2, "late", null);
        assertEquals(List.of("Payment was not completed", "paid [] pay_2 []"), answers);
    }
}
