/* Stand-in for Compose foundation's KeyboardOptions: the keyboard type (3 Number, 8 NumberPassword, ...). */
package unnamed;

public final class KeyboardOptions {
    public final int keyboardType;

    /** The $default form: bit 4 of defaultsMask would leave the type at its default, Unspecified (0). */
    public KeyboardOptions(int keyboardType, int defaultsMask) {
        this.keyboardType = (defaultsMask & 4) != 0 ? 0 : keyboardType;
    }
}
