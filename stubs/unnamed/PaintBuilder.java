/* Stand-in for Compose UI's Paint over android.graphics.Paint. */
package unnamed;

import android.graphics.Paint;

public final class PaintBuilder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static PaintBuilder newPaint() {
        return new PaintBuilder();
    }

    public void setColor(long color) {
        paint.setColor(ColorValue.toArgb(color));
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** 0 fills, 1 strokes. */
    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
