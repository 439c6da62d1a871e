/*
 * The request block the profile and support screens hand to requestJson, picked by kind: 2 sends
 * [value] as a message in the support request [extra], 3 saves the PIN [value] (confirmed by
 * [extra]), 4 saves the name [value] and the email [extra]. It runs on the IO thread with the
 * session token requestJson set there.
 */
package unnamed

import java.net.URLEncoder
import org.json.JSONObject

class RequestTask(val viewModel: AccountViewModel, val value: String?, val extra: String?, val kind: Byte) : () -> JSONObject {
    override fun invoke(): JSONObject = when (kind.toInt()) {
        2 -> request(mobileUrl("/requests/" + URLEncoder.encode(extra.orEmpty(), "UTF-8") + "/messages"), postJson(JSONObject().put("body", value)))
        3 -> request(mobileUrl("/pin"), postJson(JSONObject().put("pin", value).put("confirmPin", extra)))
        else -> request(mobileUrl("/profile"), postJson(JSONObject().put("fullName", value).put("email", extra)))
    }
}
