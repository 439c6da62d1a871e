/* Stand-in for androidx.activity.compose's layout parameters for the content view. */
package unnamed;

import android.view.ViewGroup;

public final class ComposeLayout {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeLayout() {
    }
}
