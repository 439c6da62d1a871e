/*
 * The wallet's requests on the view model: a top-up opens a checkout order with the API, pays it
 * through startCheckout and, once paid, has the API confirm it and reloads the wallet. Each outcome is told to the
 * person, as the wallet panel shows no error line of its own.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.launch
import org.json.JSONObject

fun AccountViewModel.addMoney(activity: Activity, amount: Int) {
    if (token.isBlank() || submitting) return
    submitting = true
    error = ""
    scope.launch {
        val reply = requestJson { request(mobileUrl("/wallet/topup"), postJson(JSONObject().put("amount", amount))) }
        submitting = false
        if (!reply.optBoolean("success")) {
            tell(activity, AccountViewModel.errorOrDefault(reply, "Could not start the top-up"))
            return@launch
        }
        startCheckout(activity, PaymentOrder(reply), "Wallet top-up", { orderId, paymentId, signature ->
            confirmTopUp(activity, orderId, paymentId, signature)
        }, {})
        // startCheckout's own error handler keeps the message in error; this one also says it.
        val keep = PaymentCallbacks.errorHandler
        if (keep != null) PaymentCallbacks.errorHandler = { message -> keep(message); Toast.makeText(activity, message, Toast.LENGTH_LONG).show() }
    }
}

/**
 * Has the API credit a paid top-up order, then reloads the wallet and the home, whose card shows
 * the balance too; paymentInProgress shows "Confirming payment…" meanwhile.
 */
fun AccountViewModel.confirmTopUp(context: Context, orderId: String, paymentId: String, signature: String) {
    paymentInProgress = true
    scope.launch {
        val body = JSONObject().put("paymentId", paymentId).put("signature", signature)
        val reply = requestJson { request(mobileUrl("/wallet/topup/" + AppHelpers.encodePath(orderId) + "/confirm"), postJson(body)) }
        paymentInProgress = false
        if (reply.optBoolean("success")) {
            loadWallet()
            refreshHome()
            info = "Money added to your wallet"
            Toast.makeText(context, info, Toast.LENGTH_LONG).show()
        } else {
            tell(context, AccountViewModel.errorOrDefault(reply, "Could not confirm the payment"))
        }
    }
}

internal fun AccountViewModel.tell(context: Context, message: String) {
    error = message
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
