/*
 * Stand-in for Compose UI's Color: a colour is a long with the ARGB in its high 32 bits (sRGB),
 * as Color.value packs it.
 */
package unnamed;

public final class ColorValue {
    public static final long stroke = fromArgb(0xFFFF0000);

    public static final long transparent = 0L;
    public static final long white = fromArgb(0xFFFFFFFF);
    public static final long black = fromArgb(0xFF000000);
    /** Color.Unspecified: no ARGB, so a caller's default applies. */
    public static final long unspecified = 16L;

    /** A boxed colour, as Color.box-impl makes it. */
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color(argb) from a 0xAARRGGBB long. */
    public static long colorOf(long argb) {
        return fromArgb((int) argb);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        return fromArgb(Math.round(alpha * 255) << 24 | argb & 0xFFFFFF);
    }

    public static long fromArgb(int argb) {
        return (long) argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
