/* Stand-in for Compose UI's DistanceAndFlags decoders: distance in the high bits, isInLayer bit 0, isInExpandedBounds bit 1. */
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static float distance(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static boolean isInLayer(long packed) {
        return (packed & 1L) != 0;
    }

    public static boolean isInExpandedBounds(long packed) {
        return (packed & 2L) != 0;
    }
}
