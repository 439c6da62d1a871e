/* Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl: the animated insets types, interpolator and duration. */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InsetsAnimationImpl {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    protected InsetsAnimationImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
