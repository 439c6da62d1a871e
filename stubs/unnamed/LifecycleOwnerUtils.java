/* Stand-in for androidx's ViewTreeLifecycleOwner.get: the owner set on this view or an ancestor. */
package unnamed;

import android.view.View;

import com.telrodor.customer.R;

public final class LifecycleOwnerUtils {
    private LifecycleOwnerUtils() {
    }

    public static Object findOwner(View view) {
        return ViewTreeOwners.find(view, R.id.view_tree_lifecycle_owner);
    }
}
