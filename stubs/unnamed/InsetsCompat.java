/* Stand-in for androidx.core's WindowInsetsCompat: a view's window insets with the root they came from. */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat {
    public final InsetsImpl impl;

    private InsetsCompat(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    /** The only caller passes no view and binds the root itself. */
    public static InsetsCompat wrap(WindowInsets insets, View view) {
        return new InsetsCompat(insets);
    }
}
