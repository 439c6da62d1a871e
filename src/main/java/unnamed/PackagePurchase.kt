/*
 * The confirmation requests: buying a package on the packages sheet (ActionLambda tag 17,
 * ComposeContentLambda kind 2) pays it from the wallet, then the plans and the wallet reload;
 * confirming a pending order (kind 3) lets the store go ahead, then the orders reload.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Buys [pkg] with the signed-in person's name and number (ComposeContentLambda kind 2). */
fun AccountViewModel.buyPackage(context: Context, pkg: PackageRow) =
    confirm(context, pkg, 2, pkg.name + " is yours", "Could not buy the package") {
        loadPlans()
        loadWallet()
    }

/** Confirms [pending] with the signed-in person's name and number (ComposeContentLambda kind 3). */
fun AccountViewModel.confirmOrder(context: Context, pending: PendingOrder) =
    confirm(context, pending.order, 3, pending.title + " is confirmed", "Could not confirm the order") { refreshStatus() }

private fun AccountViewModel.confirm(context: Context, item: Any, kind: Byte, done: String, failure: String, reload: () -> Unit) {
    if (token.isBlank() || submitting) return
    submitting = true
    val names = fullName.trim().split(" ", limit = 2)
    scope.launch {
        val reply = requestJson {
            try {
                ComposeContentLambda(this@confirm, item, kind).invoke(names[0], names.getOrElse(1) { "" }, phone) as JSONObject
            } catch (_: IOException) {
                JSONObject().put("offline", true)
            }
        }
        submitting = false
        if (reply.optBoolean("success")) {
            reload()
            refreshHome()
            Toast.makeText(context, done, Toast.LENGTH_LONG).show()
        } else {
            tell(context, AccountViewModel.errorOrDefault(reply, failure))
        }
    }
}

