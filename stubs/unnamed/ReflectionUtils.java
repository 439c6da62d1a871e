/* Stand-in for androidx.appcompat's reflective TextView call: a public no-argument method by name, or the default. */
package unnamed;

import android.util.Log;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object invokeMethod(Object target, Object defaultValue, String methodName) {
        try {
            return target.getClass().getMethod(methodName).invoke(target);
        } catch (Exception e) {
            Log.w("ReflectionUtils", "Failed to invoke " + methodName + "()", e);
            return defaultValue;
        }
    }
}
