/*
 * The app's small helpers the screens call: rupee labels, the contact body of a confirmation
 * request and a path segment's encoding.
 */
package unnamed;

import android.net.Uri;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppHelpers {
    private AppHelpers() {
    }

    /** A whole-rupee label, as on the top-up chips: 500 reads "₹500". */
    public static String formatAmount(int amount) {
        return "₹" + amount;
    }

    /** A rupee value: whole rupees without decimals ("₹250"), else two decimals ("₹62.50"). */
    public static String formatRupees(double amount) {
        if (amount == Math.rint(amount)) {
            return "₹" + (long) amount;
        }
        return String.format(Locale.ROOT, "₹%.2f", amount);
    }

    /** The contact fields a package or order confirmation sends. */
    public static JSONObject contactBody(String firstName, String lastName, String phone) {
        try {
            return new JSONObject().put("firstName", firstName).put("lastName", lastName).put("phone", phone);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One path segment with every reserved character escaped, so an id cannot add segments. */
    public static String encodePath(String segment) {
        return Uri.encode(segment);
    }
}
