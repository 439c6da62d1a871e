/*
 * Hosts the app's Compose UI behind edge-to-edge system bars and receives Razorpay checkout
 * results. onCreate styles the bars, preloads checkout and then installs the composable content,
 * reusing a ComposeView already present. Each payment callback copies its handler from the static
 * PaymentCallbacks fields, clears both fields and only then invokes it, so a handler runs at most
 * once per payment. onDestroy clears the handlers only when the activity is really finishing, so a
 * recreation keeps a pending payment's handlers.
 */
package com.telrodor.customer;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.BarStyle;
import unnamed.BaseComposeActivity;
import unnamed.ComposeLayout;
import unnamed.ComposeView;
import unnamed.EdgeToEdgeHelper;
import unnamed.EdgeToEdgeHelperApi28;
import unnamed.EdgeToEdgeHelperApi29;
import unnamed.EdgeToEdgeHelperApi30;
import unnamed.LaunchUtilsKt;
import unnamed.LifecycleOwnerUtils;
import unnamed.PaymentCallbacks;
import unnamed.ResourceBooleanGetter;
import unnamed.SavedStateRegistryOwnerUtils;
import unnamed.ScrimConstants;
import unnamed.ViewModelStoreOwnerUtils;

public final class MainActivity extends BaseComposeActivity implements PaymentResultWithDataListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge window setup for the status and navigation bars.
        ResourceBooleanGetter statusBarDarkMode = new ResourceBooleanGetter((byte) 13);
        // The status bar gets zero light and dark scrims, while the navigation bar below uses the
        // default scrim colours.
        BarStyle statusBarStyle = new BarStyle(0, 0, statusBarDarkMode);
        int lightScrim = ScrimConstants.defaultLightScrim;
        int darkScrim = ScrimConstants.defaultDarkScrim;
        ResourceBooleanGetter navigationBarDarkMode = new ResourceBooleanGetter((byte) 13);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationBarDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // Whether each bar is treated as dark is resolved once here from the decor view's
        // resources and handed to the helper.
        boolean statusBarIsDark = (Boolean) statusBarDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarIsDark = (Boolean) navigationBarDarkMode.invoke(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        EdgeToEdgeHelper edgeToEdge;
        // The first matching branch wins, checked from the newest API downward, so an API 29
        // device gets the Api29 helper and anything below 28 falls back to the base helper.
        if (sdk >= 30) {
            edgeToEdge = new EdgeToEdgeHelperApi30();
        } else if (sdk >= 29) {
            edgeToEdge = new EdgeToEdgeHelperApi29();
        } else if (sdk >= 28) {
            edgeToEdge = new EdgeToEdgeHelperApi28();
        } else {
            edgeToEdge = new EdgeToEdgeHelper();
        }
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        Window cutoutWindow = getWindow();
        // The display-cutout mode is applied on its own after the bar colours and flags have been
        // set up.
        edgeToEdge.adjustCutoutMode(cutoutWindow);
        try {
            // Catching Throwable means even an Error thrown while preloading checkout cannot stop
            // the activity from starting.
            Checkout.preload(getApplicationContext());
        } catch (Throwable e) {
            // Preloading is optional; failures are ignored.
        }
        Function2<Composer, Integer, Unit> content = LaunchUtilsKt.appContent;
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        // An existing ComposeView is found only as the first child of the content frame, as left
        // by an earlier setContentView call.
        if (firstChild instanceof ComposeView) {
            existing = (ComposeView) firstChild;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View rootView = getWindow().getDecorView();
            // Each owner tag is set on the decor view only when none is found, so the new
            // ComposeView can reach this activity as its lifecycle, view-model-store and
            // saved-state owner once attached, without overriding an owner already present.
            if (LifecycleOwnerUtils.findOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwnerUtils.findOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateRegistryOwnerUtils.findOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ComposeLayout.defaultLayoutParams);
        }
    }

    @Override
    public void onDestroy() {
        // During a configuration change isFinishing is false, so the handlers survive for the
        // recreated activity.
        if (isFinishing()) {
            PaymentCallbacks.successHandler = null;
            PaymentCallbacks.errorHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPaymentError(int code, String message, PaymentData data) {
        // The handler is copied before both fields are cleared, so it still runs once even though
        // the shared state is already reset.
        Function1<String, Unit> error = PaymentCallbacks.errorHandler;
        PaymentCallbacks.successHandler = null;
        PaymentCallbacks.errorHandler = null;
        // The error code and message from checkout are dropped and the handler always receives the
        // same fixed text.
        if (error != null) error.invoke("Payment was not completed");
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData data) {
        // The payment id prefers the value in data, then the parameter, then "": with data null
        // and paymentId "pay_1", pid is "pay_1" while orderId and sig are both "".
        String dataPaymentId = data != null ? data.getPaymentId() : null;
        String pid = dataPaymentId != null ? dataPaymentId : (paymentId == null ? "" : paymentId);
        String orderId = data != null ? data.getOrderId() : null; if (orderId == null) orderId = "";
        String signature = data != null ? data.getSignature() : null;
        String sig = signature != null ? signature : "";
        Function3<String, String, String, Unit> success = PaymentCallbacks.successHandler;
        PaymentCallbacks.successHandler = null;
        PaymentCallbacks.errorHandler = null;
        // Clearing both fields first means a second result arriving for the same payment finds no
        // handler and is ignored.
        if (success != null) success.invoke(orderId, pid, sig);
    }
}
