/* Stand-in for Compose UI's ConstraintsKt: makes and adjusts packed constraints (see ConstraintValues). */
package unnamed;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    private static long bits(int v) {
        // Clamps into 0..65534 silently; Compose's Constraints throws for negative or too-large
        // sizes.
        return v == ConstraintValues.INFINITY ? 0xFFFF : Math.min(Math.max(v, 0), 0xFFFE);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    private static int addMax(int max, int value) {
        return max == ConstraintValues.INFINITY ? max : Math.max(max + value, 0);
    }

    /** Grows (or shrinks, for negative amounts) both bounds, keeping them at least 0. */
    public static long offset(int horizontal, int vertical, long c) {
        int maxW = addMax(ConstraintValues.maxWidth(c), horizontal);
        int maxH = addMax(ConstraintValues.maxHeight(c), vertical);
        return create(Math.min(Math.max(ConstraintValues.minWidth(c) + horizontal, 0), maxW), maxW,
                Math.min(Math.max(ConstraintValues.minHeight(c) + vertical, 0), maxH), maxH);
    }

    public static int constrainWidth(int width, long c) {
        return Math.min(Math.max(width, ConstraintValues.minWidth(c)), ConstraintValues.maxWidth(c));
    }

    public static int constrainHeight(int height, long c) {
        return Math.min(Math.max(height, ConstraintValues.minHeight(c)), ConstraintValues.maxHeight(c));
    }
}
