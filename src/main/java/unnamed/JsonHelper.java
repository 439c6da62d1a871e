/*
 * Null-safe reads of one JSON field for the record mappers. A missing key and a JSON null are
 * treated alike: "" for a string, 0 for a number, null for an optional number.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {
    }

    /** The field as a string; optString alone would give "null" for a JSON null. */
    public static String stringValue(JSONObject object, String key) {
        return object.isNull(key) ? "" : object.optString(key, "");
    }

    /** The field as a number, or 0 when it is missing, null or not a number. */
    public static double doubleValue(JSONObject object, String key) {
        return object.optDouble(key, 0.0);
    }

    /** The field as a number, or null when it is missing, null or not a number. */
    public static Double optionalDouble(JSONObject object, String key) {
        if (object.isNull(key)) {
            return null;
        }
        double value = object.optDouble(key, Double.NaN);
        return Double.isNaN(value) ? null : value;
    }
}
