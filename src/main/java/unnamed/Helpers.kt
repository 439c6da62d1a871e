/*
 * Blocking calls to the customer API and JSON list mapping. The API's base address is a setting:
 * the system property "customer.api", by default the API on this machine.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

fun apiBase(): String = System.getProperty("customer.api") ?: "http://127.0.0.1:8787"

/**
 * Sends one request with the session token and returns the reply's JSON object, for error statuses
 * too. A network failure throws, so callers decide whether to retry.
 */
fun sendApiRequest(method: String, path: String, token: String, body: JSONObject?): JSONObject {
    val connection = URL(apiBase() + path).openConnection() as HttpURLConnection
    try {
        connection.requestMethod = method
        connection.connectTimeout = 15_000
        connection.readTimeout = 20_000
        connection.setRequestProperty("Accept", "application/json")
        if (token.isNotBlank()) connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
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
