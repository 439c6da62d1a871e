/*
 * Stand-in for Compose UI's ImageVector and the VectorPainter that draws it: a default size in
 * dp, a viewport, and its paths (the app's ButtonStyle, a VectorPath), filled with
 * android.graphics.Path scaled from the viewport to the size drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public final class VectorIcon extends Painter {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<ButtonStyle> paths;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List<ButtonStyle> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    @Override
    public float intrinsicWidth(Density density) {
        return density.toPx(defaultWidth);
    }

    @Override
    public float intrinsicHeight(Density density) {
        return density.toPx(defaultHeight);
    }

    /** ButtonStyle's fields are VectorPath's: items the nodes, maxLines the fill type, leadingIcon the fill and leadingIconSize its alpha. */
    @Override
    public void draw(Canvas canvas, float width, float height, ColorFilter filter, float alpha) {
        int saved = canvas.save();
        canvas.scale(width / viewportWidth, height / viewportHeight);
        for (ButtonStyle vectorPath : paths) {
            // No path of the app has a stroke: the fill is what shows.
            if (vectorPath.leadingIcon == null) continue;
            Path path = new Path();
            PathNode.toPath(vectorPath.items, path);
            path.setFillType(vectorPath.maxLines == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            vectorPath.leadingIcon.applyTo(paint, vectorPath.leadingIconSize * alpha);
            paint.setColorFilter(filter);
            canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(saved);
    }
}
