/*
 * Stand-in for androidx.core's Impl21OnApplyWindowInsetsListener: before API 30 the platform has no
 * insets animation, so each change of the view's insets reaches the callback at its end value.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class CallbackImplBase implements View.OnApplyWindowInsetsListener {
    private final InsetsAnimationCallback callback;
    private WindowInsets last;

    public CallbackImplBase(View view, InsetsAnimationCallback callback) {
        this.callback = callback;
        this.last = view.getRootWindowInsets();
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (!insets.equals(last)) {
            last = insets;
            insets = callback.onProgress(insets);
        }
        return view.onApplyWindowInsets(insets);
    }
}
