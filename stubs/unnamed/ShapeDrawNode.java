/*
 * Stand-in for Compose's clip, background and border nodes, by kind: 0 clips what it wraps to
 * the shape, 1 fills the shape with the colour behind it, 2 strokes the shape's outline over it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShapeDrawNode extends DrawNodeBase {
    public byte kind;
    public Shape shape;
    public long color;
    public float width;

    @Override
    public void draw(ContentDrawScope scope) {
        CanvasDrawScope drawScope = scope.drawScope;
        Canvas canvas = drawScope.canvas;
        Path outline = shape.outline(Offset.ofFloats(drawScope.width, drawScope.height), drawScope);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        if (kind == 0) {
            int saved = canvas.save();
            canvas.clipPath(outline);
            scope.drawContent();
            canvas.restoreToCount(saved);
        } else if (kind == 1) {
            canvas.drawPath(outline, paint);
            scope.drawContent();
        } else {
            scope.drawContent();
            // The stroke is centred on the outline: inset it by half its width to stay inside.
            float stroke = drawScope.toPx(width);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            int saved = canvas.save();
            canvas.translate(stroke / 2, stroke / 2);
            canvas.drawPath(shape.outline(Offset.ofFloats(drawScope.width - stroke, drawScope.height - stroke), drawScope), paint);
            canvas.restoreToCount(saved);
        }
    }
}
