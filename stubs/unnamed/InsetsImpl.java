/* Stand-in for androidx.core's WindowInsetsCompat.Impl: the platform insets, the root window's insets and the root view. */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsImpl {
    public final WindowInsets insets;
    public InsetsCompat rootWindowInsets;
    public View rootView;

    InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public void attach(InsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
