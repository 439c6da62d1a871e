/* Stand-in for Compose UI's BitmapPainter: draws a bitmap scaled to the size it is given. */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws the whole bitmap, unlike Compose's, which also takes a source offset and size.
 */
public final class BitmapPainter extends Painter {
    public final Bitmap bitmap;

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public float intrinsicWidth(Density density) {
        return bitmap.getWidth();
    }

    @Override
    public float intrinsicHeight(Density density) {
        return bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas, float width, float height, ColorFilter filter, float alpha) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(filter);
        paint.setAlpha(Math.round(alpha * 255));
        canvas.drawBitmap(bitmap, null, new RectF(0, 0, width, height), paint);
    }
}
