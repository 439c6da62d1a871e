/*
 * Stand-in for Compose UI's GraphicsLayer and its GraphicsLayerScope: alpha, scale (about the
 * transform origin, the app's TransformOrigin's packed fractions of the size) and translation
 * applied to what a coordinator draws. A layer block sets these on a fresh one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Layer {
    public float alpha = 1.0F;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    public long transformOrigin = TransformOrigin.CENTER;
    public final Function1<Layer, Unit> block = target -> {
        target.alpha = alpha;
        target.scaleX = scaleX;
        target.scaleY = scaleY;
        target.translationX = translationX;
        target.translationY = translationY;
        target.transformOrigin = transformOrigin;
        return Unit.INSTANCE;
    };
}
