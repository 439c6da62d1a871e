/*
 * Stand-in for Compose UI's PainterNode: takes the painter's intrinsic size where the
 * constraints leave it free, and draws the painter fitted (aspect kept) and centred in the node.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class PainterNode extends ModifierNode implements LayoutNodeModifier, DrawListener {
    public Painter painter;
    public long tint;
    public float alpha;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minWidth = ConstraintValues.minWidth(constraints);
        int minHeight = ConstraintValues.minHeight(constraints);
        // Width and height are clamped separately, so the aspect ratio may change; Compose's node
        // scales the intrinsic size to keep it.
        int width = minWidth == ConstraintValues.maxWidth(constraints) ? minWidth
                : ConstraintsFactory.constrainWidth(Math.round(painter.intrinsicWidth(scope)), constraints);
        int height = minHeight == ConstraintValues.maxHeight(constraints) ? minHeight
                : ConstraintsFactory.constrainHeight(Math.round(painter.intrinsicHeight(scope)), constraints);
        Placeable placeable = measurable.measure(ConstraintsFactory.fixed(width, height));
        return scope.layout(width, height, MapsKt.emptyMap(), placement -> {
            placement.place(placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void draw(ContentDrawScope scope) {
        CanvasDrawScope drawScope = scope.drawScope;
        float intrinsicWidth = painter.intrinsicWidth(drawScope);
        float intrinsicHeight = painter.intrinsicHeight(drawScope);
        // This always fits, scaling up as well as down; Compose uses the ContentScale passed in,
        // Inside by default, which never scales up.
        float scale = Math.min(drawScope.width / intrinsicWidth, drawScope.height / intrinsicHeight);
        float width = intrinsicWidth * scale;
        float height = intrinsicHeight * scale;
        Canvas canvas = drawScope.canvas;
        int saved = canvas.save();
        canvas.translate((drawScope.width - width) / 2, (drawScope.height - height) / 2);
        painter.draw(canvas, width, height, tint == 16L ? null : new PorterDuffColorFilter(ColorValue.toArgb(tint), PorterDuff.Mode.SRC_IN), alpha);
        canvas.restoreToCount(saved);
        scope.drawContent();
    }
}
