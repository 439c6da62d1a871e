/*
 * Stand-in for Compose UI's TextUnit: a size in sp or em packed in a long, the unit in the high
 * 32 bits (1 sp, 2 em) and the value's float bits in the low 32; 0 is unspecified.
 */
package unnamed;

public final class Fonts {
    static final long SP = 1L << 32;
    static final long EM = 2L << 32;

    private Fonts() {
    }

    public static long sp(double value) {
        return SP | Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL;
    }

    static boolean isSp(long unit) {
        return (unit & 0xFFFFFFFF00000000L) == SP;
    }

    static boolean isEm(long unit) {
        return (unit & 0xFFFFFFFF00000000L) == EM;
    }

    static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
