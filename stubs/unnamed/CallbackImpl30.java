/* Stand-in for androidx.core's Impl30.ProxyCallback: hands the platform animation's progress and end to the compat callback. */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class CallbackImpl30 extends WindowInsetsAnimation.Callback {
    private final InsetsAnimationCallback callback;

    public CallbackImpl30(InsetsAnimationCallback callback) {
        super(DISPATCH_MODE_STOP);
        this.callback = callback;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return callback.onProgress(insets);
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        callback.onEnd();
    }
}
