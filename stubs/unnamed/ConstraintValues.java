/*
 * Stand-in for Compose UI's Constraints getters. A constraints value packs min/max width and
 * height in 16 bits each (minW, maxW, minH, maxH from the low end); 0xFFFF means unbounded.
 */
package unnamed;

public final class ConstraintValues {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintValues() {
    }

    private static int part(long c, int shift) {
        int v = (int) (c >>> shift) & 0xFFFF;
        return v == 0xFFFF ? INFINITY : v;
    }

    public static int minWidth(long c) {
        return part(c, 0);
    }

    public static int maxWidth(long c) {
        return part(c, 16);
    }

    public static int minHeight(long c) {
        return part(c, 32);
    }

    public static int maxHeight(long c) {
        return part(c, 48);
    }
}
