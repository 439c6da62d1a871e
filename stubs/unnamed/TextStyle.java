/* Stand-in for Compose UI's TextStyle with the members the screens set: colour, size, weight, letter spacing, alignment, line height. */
package unnamed;

public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeights fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    /** The $default form: bits of defaultsMask from 0 up leave color, fontSize, ... unspecified. */
    public TextStyle(long color, long fontSize, FontWeights fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaultsMask) {
        this.color = (defaultsMask & 1) != 0 ? ColorValue.unspecified : color;
        this.fontSize = (defaultsMask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (defaultsMask & 4) != 0 ? null : fontWeight;
        this.letterSpacing = (defaultsMask & 8) != 0 ? 0L : letterSpacing;
        this.textAlign = (defaultsMask & 16) != 0 ? 0 : textAlign;
        this.lineHeight = (defaultsMask & 32) != 0 ? 0L : lineHeight;
    }
}
