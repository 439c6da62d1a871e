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
