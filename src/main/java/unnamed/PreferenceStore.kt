/*
 * The app's one preference file: the session token, the saved phone and name, and the markers the
 * background watcher keeps between runs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

fun prefs(context: Context): SharedPreferences =
    context.getSharedPreferences("customer", Context.MODE_PRIVATE)

/** The biometric-unlock setting that BiometricToggle turns on and off. */
fun setBiometricEnabled(context: Context, enabled: Boolean) {
    prefs(context).edit().putBoolean("biometricEnabled", enabled).apply()
}

/** The newest alert time already posted as a notification. */
fun setAlertsNotified(context: Context, timestamp: String) {
    prefs(context).edit().putString("alertsNotified", timestamp).apply()
}

/** The signed-in session: token, phone and full name, read back by the view model at start. */
fun saveSession(context: Context, token: String, phone: String, fullName: String) {
    prefs(context).edit().putString("token", token).putString("phone", phone).putString("name", fullName).apply()
}

/** The phone and PIN remembered for the sign-in form; logout carries them over. */
fun saveCredentials(context: Context, phone: String, pin: String, remember: Boolean) {
    prefs(context).edit().putString("savedPhone", phone).putString("savedPin", pin).apply()
    setRemember(context, remember)
}

fun rememberFlag(context: Context): Boolean = prefs(context).getBoolean("remember", false)

fun setRemember(context: Context, remember: Boolean) {
    prefs(context).edit().putBoolean("remember", remember).apply()
}

/** The name hint that greets the person on the sign-in form, kept across logout. */
fun saveName(context: Context, name: String) {
    prefs(context).edit().putString("displayNameHint", name).apply()
}

/** The signed-in account's full name, read by the view model at start. */
fun saveFullName(context: Context, name: String) {
    prefs(context).edit().putString("name", name).apply()
}

/** The last booking's form, offered again on the next booking. */
fun saveLastBook(context: Context, json: String) {
    prefs(context).edit().putString("lastBookJson", json).apply()
}

fun pushToken(context: Context): String = prefs(context).getString("pushToken", "").orEmpty()
