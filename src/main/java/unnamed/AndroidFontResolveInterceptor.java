/*
 * Immutable value that carries one integer font weight adjustment as a FontResolveInterceptor. Two
 * instances are equal, and hash alike, exactly when their adjustments match, and toString prints
 * the stored number, so instances can be compared or used as map keys by value.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AndroidFontResolveInterceptor) && this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        return Strings.concat("AndroidFontResolveInterceptor(fontWeightAdjustment=", this.fontWeightAdjustment, ")");
    }
}
