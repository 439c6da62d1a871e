/* Stand-in for Compose UI's SolidColor: a brush of one colour (a ColorValue long). */
package unnamed;

import android.graphics.Paint;

public final class SolidColor extends IconSpec {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(Paint paint, float alpha) {
        int argb = ColorValue.toArgb(value);
        paint.setColor(argb);
        paint.setAlpha(Math.round((argb >>> 24) * alpha));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
