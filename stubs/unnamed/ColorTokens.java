/*
 * Stand-in for material3's LocalColorScheme, ColorSchemeKeyTokens with fromToken, the filled
 * button's disabled alphas, and LocalContentColor (the colour text takes when it names none).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorTokens {
    public static final int primaryToken = 0;
    public static final int onPrimaryToken = 1;
    public static final int disabledContainerToken = 2;
    public static final int disabledContentToken = 2;
    public static final float disabledContainerAlpha = 0.12F;
    public static final float disabledContentAlpha = 0.38F;
    public static final ProvidableCompositionLocal<ContentColors> localColors = CompositionLocalKt.staticCompositionLocalOf(
            () -> new ContentColors(Theme.accent, ColorValue.white, Theme.textPrimary));
    public static final ProvidableCompositionLocal<ColorValue> localContentColor = CompositionLocalKt.staticCompositionLocalOf(
            () -> new ColorValue(ColorValue.black));

    private ColorTokens() {
    }

    /**
     * Any token but primary and onPrimary reads onSurface; material3's fromToken maps each key
     * token to its own role.
     */
    public static long resolve(ContentColors scheme, int token) {
        return token == primaryToken ? scheme.primary : token == onPrimaryToken ? scheme.onPrimary : scheme.onSurface;
    }
}
