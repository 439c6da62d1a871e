/* Stand-in for the view-tree owner look-ups: the nearest view, from this one up, with the tag. */
package unnamed;

import android.view.View;
import android.view.ViewParent;

final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    static Object find(View view, int key) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(key);
            if (owner != null) return owner;
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
