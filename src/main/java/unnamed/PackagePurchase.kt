/*
 * Buying a package on the packages sheet (ActionLambda tag 17): the package confirmation request
 * (ComposeContentLambda kind 2) pays it from the wallet; then the plans and the wallet reload.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Buys [pkg] with the signed-in person's name and number (ComposeContentLambda kind 2). */
fun AccountViewModel.buyPackage(context: Context, pkg: PackageRow) {
    if (token.isBlank() || submitting) return
    submitting = true
    val names = fullName.trim().split(" ", limit = 2)
    scope.launch {
        val reply = requestJson {
            try {
                ComposeContentLambda(this@buyPackage, pkg, 2.toByte()).invoke(names[0], names.getOrElse(1) { "" }, phone) as JSONObject
            } catch (_: IOException) {
                JSONObject().put("offline", true)
            }
        }
        submitting = false
        if (reply.optBoolean("success")) {
            loadPlans()
            loadWallet()
            refreshHome()
            Toast.makeText(context, pkg.name + " is yours", Toast.LENGTH_LONG).show()
        } else {
            tell(context, AccountViewModel.errorOrDefault(reply, "Could not buy the package"))
        }
    }
}

