/*
 * Blocking calls to the customer API and JSON list mapping. The API's base address is a setting:
 * the system property "customer.api", by default the API on this machine.
 */
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

fun apiBase(): String = System.getProperty("customer.api") ?: "http://127.0.0.1:8787"

/** The view model's addressing: an area (auth or store), an optional path, and the action's query. */
fun apiUrl(area: String, path: String, query: String): String =
    apiBase() + "/api/customer/" + area + (if (path.isEmpty()) "" else "/$path") + "?" + query

/** The path-addressed API that answers "success". */
fun mobileUrl(path: String): String = apiBase() + "/api/customer/mobile" + path

/** The session token of the view model request running on this thread (set by requestJson). */
val sessionToken = ThreadLocal<String>()

fun postJson(body: JSONObject): String = body.toString()

/**
 * The view model's call: a POST when there is a body, else a GET, with this thread's session
 * token. A network failure answers {"offline":true}, which the view model reads.
 */
fun request(url: String, body: String? = null): JSONObject = try {
    sendJson(if (body == null) "GET" else "POST", url, sessionToken.get().orEmpty(), body)
} catch (_: IOException) {
    JSONObject().put("offline", true)
}

/**
 * Sends one request with the session token and returns the reply's JSON object, for error statuses
 * too. A network failure throws, so callers decide whether to retry.
 */
fun sendApiRequest(method: String, path: String, token: String, body: JSONObject?): JSONObject =
    sendJson(method, apiBase() + path, token, body?.toString())

private fun sendJson(method: String, url: String, token: String, body: String?): JSONObject {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.requestMethod = method
        connection.connectTimeout = 15_000
        connection.readTimeout = 20_000
        connection.setRequestProperty("Accept", "application/json")
        if (token.isNotBlank()) connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
        return if (text.isBlank()) JSONObject() else JSONObject(text)
    } finally {
        connection.disconnect()
    }
}

/**
 * Maps each object of [array] through [mapper], a record mapper that yields the caller's record
 * type; an absent array gives an empty list.
 */
@Suppress("UNCHECKED_CAST")
fun <T> parseJsonList(array: JSONArray?, mapper: (Any) -> Any?): List<T> {
    if (array == null) return emptyList()
    return List(array.length()) { mapper(array.getJSONObject(it)) as T }
}
