/* Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl30: the platform animation, read through. */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class ApiImpl30 extends InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public ApiImpl30(WindowInsetsAnimation animation) {
        super(animation.getTypeMask(), animation.getInterpolator(), animation.getDurationMillis());
        this.animation = animation;
    }
}
