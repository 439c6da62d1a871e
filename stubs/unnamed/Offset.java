/*
 * Stand-in for Compose UI's IntOffset (x in the high 32 bits, y in the low 32 bits) and, for
 * pointer positions, Offset (two floats packed the same way).
 */
package unnamed;

public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }

    public static long pack(int x, int y) {
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    public static int x(long packed) {
        return (int) (packed >> 32);
    }

    public static int y(long packed) {
        return (int) packed;
    }

    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long ofFloats(float x, float y) {
        return pack(Float.floatToRawIntBits(x), Float.floatToRawIntBits(y));
    }

    public static float fx(long packed) {
        return Float.intBitsToFloat(x(packed));
    }

    public static float fy(long packed) {
        return Float.intBitsToFloat(y(packed));
    }

    /** A float-packed Offset to the nearest IntOffset (Offset.round). */
    public static long round(long packed) {
        return pack(Math.round(fx(packed)), Math.round(fy(packed)));
    }
}
