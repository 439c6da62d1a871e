/* Stand-in for androidx's ViewTreeViewModelStoreOwner.get: the owner set on this view or an ancestor. */
package unnamed;

import android.view.View;

import com.telrodor.customer.R;

public final class ViewModelStoreOwnerUtils {
    private ViewModelStoreOwnerUtils() {
    }

    public static Object findOwner(View view) {
        return ViewTreeOwners.find(view, R.id.view_tree_view_model_store_owner);
    }
}
