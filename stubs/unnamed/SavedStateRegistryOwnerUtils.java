/* Stand-in for androidx's ViewTreeSavedStateRegistryOwner.get: the owner set on this view or an ancestor. */
package unnamed;

import android.view.View;

import com.telrodor.customer.R;

public final class SavedStateRegistryOwnerUtils {
    private SavedStateRegistryOwnerUtils() {
    }

    public static Object findOwner(View view) {
        return ViewTreeOwners.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
