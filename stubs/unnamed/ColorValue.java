/*
 * Stand-in for Compose UI's Color: a colour is a long with the ARGB in its high 32 bits (sRGB),
 * as Color.value packs it.
 */
package unnamed;

public final class ColorValue {
    public static final int base = 0;
    public static final long stroke = fromArgb(0xFFFF0000);

    private ColorValue() {
    }

    public static long fromArgb(int argb) {
        return (long) argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
