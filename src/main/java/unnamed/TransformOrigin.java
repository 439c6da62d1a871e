/*
 * Value wrapper around one long that packs two floats, as CENTER shows by packing 0.5 and 0.5.
 * Equality and hashing use only packedValue. toString_impl prints the raw long, not the unpacked
 * floats, and is static so a bare packed value can be formatted without creating a wrapper.
 */
package unnamed;

public final class TransformOrigin {
    public static final int UNSET;
    public static final long CENTER;
    public final long packedValue;

    static {
        UNSET = 0;
        CENTER = CoreUtilsKt.packFloats(0.5f, 0.5f);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String toString_impl(long packedValue) {
        StringBuilder sb = new StringBuilder("TransformOrigin(packedValue=");
        sb.append(packedValue);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (other instanceof TransformOrigin) {
            return this.packedValue == ((TransformOrigin) other).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString_impl(this.packedValue);
    }
}
