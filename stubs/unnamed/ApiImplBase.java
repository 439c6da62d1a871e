/* Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21: the animation before API 30. */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class ApiImplBase extends InsetsAnimationImpl {
    /** The curve of the keyboard's show animation. */
    public static final PathInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);

    public ApiImplBase(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
