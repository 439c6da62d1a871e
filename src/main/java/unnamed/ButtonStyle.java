/*
 * Immutable value object describing a button's text, items, icons, spacing, colors and shape.
 * equals compares every field and requires exactly this class. hashCode mixes the same fields, so
 * equal styles hash alike.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonStyle extends ButtonStyleBase {
    public final String label;
    public final List items;
    public final int maxLines;
    public final IconSpec leadingIcon;
    public final float leadingIconSize;
    public final IconSpec trailingIcon;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int backgroundColor;
    public final int textColor;
    public final float cornerRadius;
    public final float borderWidth;
    public final float elevation;
    public final float alpha;

    public ButtonStyle(String label, List items, int maxLines, IconSpec leadingIcon, float leadingIconSize, IconSpec trailingIcon, float horizontalPadding, float verticalPadding, int backgroundColor, int textColor, float cornerRadius, float borderWidth, float elevation, float alpha) {
        this.label = label;
        this.items = items;
        this.maxLines = maxLines;
        this.leadingIcon = leadingIcon;
        this.leadingIconSize = leadingIconSize;
        this.trailingIcon = trailingIcon;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result = false;
            if (other == null) {
                return false;
            } else {
                Class otherClass = other.getClass();
                // Exact class comparison; because the class is final, this gives the same result
                // as instanceof once null has been handled above.
                if (ButtonStyle.class != otherClass) {
                    return false;
                } else {
                    ButtonStyle style = (ButtonStyle)other;
                    // label is dereferenced directly, so a null label throws here, while icons and
                    // items go through Intrinsics.areEqual. Floats compare with ==, so a NaN field
                    // never equals itself and 0.0 equals -0.0.
                    if (this.label.equals(style.label) && Intrinsics.areEqual(this.leadingIcon, style.leadingIcon) && this.leadingIconSize == style.leadingIconSize && Intrinsics.areEqual(this.trailingIcon, style.trailingIcon) && this.horizontalPadding == style.horizontalPadding && this.verticalPadding == style.verticalPadding && this.backgroundColor == style.backgroundColor && this.textColor == style.textColor && this.cornerRadius == style.cornerRadius && this.borderWidth == style.borderWidth && this.elevation == style.elevation && this.alpha == style.alpha && this.maxLines == style.maxLines && Intrinsics.areEqual(this.items, style.items)) {
                        result = true;
                    }

                    return result;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts a multiplier-31 chain from label and items, both of which must be non-null.
        int result = this.label.hashCode();
        int partHash = this.items.hashCode();
        result = (result * 31 + partHash) * 31;
        IconSpec leading = this.leadingIcon;
        // A null leading icon adds 0 to the running hash.
        if (leading != null) {
            partHash = leading.hashCode();
        } else {
            partHash = 0;
        }

        // The float and int fields are folded in by nested calls, innermost first: horizontal
        // padding, vertical padding, background color, text color, corner radius, border width,
        // elevation, and then alpha.
        result = HashUtils.combine(this.leadingIconSize, result + partHash, 31);
        IconSpec trailing = this.trailingIcon;
        if (trailing != null) {
            partHash = trailing.hashCode();
        } else {
            partHash = 0;
        }

        // maxLines is added to the finished chain rather than multiplied into it.
        return Integer.hashCode(this.maxLines) + HashUtils.combine(this.alpha, HashUtils.combine(this.elevation, HashUtils.combine(this.borderWidth, HashUtils.combine(this.cornerRadius, HashUtils.combine(this.textColor, HashUtils.combine(this.backgroundColor, HashUtils.combine(this.verticalPadding, HashUtils.combine(this.horizontalPadding, (result + partHash) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
