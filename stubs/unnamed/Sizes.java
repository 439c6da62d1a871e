/* Stand-in for Compose foundation's SizeKt: size, width, height, their ranges and fills. */
package unnamed;

public final class Sizes {
    public static final Modifier FILL_MAX_SIZE = SizeElement.fill(1.0F, 1.0F);

    private Sizes() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size));
    }

    /**
     * Unlike Compose's Modifier.width, this takes no receiver, so it returns the width element
     * alone rather than chained onto a modifier.
     */
    public static Modifier width(float width) {
        return new SizeElement(width, width, Float.NaN, Float.NaN);
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, height, height));
    }

    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, min, max));
    }

    public static Modifier widthIn(Modifier modifier, float max) {
        return modifier.then(new SizeElement(Float.NaN, max, Float.NaN, Float.NaN));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(SizeElement.fill(fraction, Float.NaN));
    }
}
