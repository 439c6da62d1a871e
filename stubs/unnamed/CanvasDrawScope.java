/*
 * Stand-in for Compose UI's CanvasDrawScope: drawing on an android.graphics.Canvas within a
 * coordinator's size, with its draw context (size, canvas, transform).
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasDrawScope implements Density {
    public final Canvas canvas;
    public final int width;
    public final int height;
    private final float density;
    public final DrawContext drawContext;

    public CanvasDrawScope(Canvas canvas, int width, int height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.drawContext = new DrawContext(canvas, Offset.ofFloats(width, height));
    }

    @Override
    public float getDensity() {
        return density;
    }

    /** The centre as a float Offset. */
    public long getCenter() {
        return Offset.ofFloats(width / 2.0F, height / 2.0F);
    }
}
