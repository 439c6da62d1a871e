/* Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback: told the insets as they animate. */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsAnimationCallback {
    /** Returns the insets left for the view's children. */
    public abstract WindowInsets onProgress(WindowInsets insets);

    /** The animation ended: the view's insets are its root's again. */
    public void onEnd() {
    }
}
