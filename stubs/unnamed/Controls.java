/*
 * Stand-in for material3's Button and OutlinedButton: a surface in the shape (container colour,
 * border) that takes clicks when enabled, holding a row at least 58 by 40 dp inside the content
 * padding that centres the content, which draws in the content colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Controls {
    private static final HorizontalArrangement CENTER = (density, total, sizes, dir, out) -> LayoutDefaults.place(sizes, out, (total - LayoutDefaults.sum(sizes)) / 2);
    private static final RowMeasurePolicy CONTENT_ROW = new RowMeasurePolicy(CENTER, Alignments.centerVertically);

    private Controls() {
    }

    /** Bit 0x80 of defaults leaves the content padding at ButtonSpecs.contentPadding. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, RoundedShape shape, ButtonColors colors, Object elevation, Border border,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        if ((defaults & 0x80) != 0) contentPadding = null;
        if (colors == null) {
            ContentColors scheme = composer.consume(ColorTokens.localColors);
            colors = new ButtonColors(scheme.primary, scheme.onPrimary, ColorValue.withAlpha(ColorTokens.disabledContainerAlpha, scheme.onSurface),
                    ColorValue.withAlpha(ColorTokens.disabledContentAlpha, scheme.onSurface));
        }
        // The elevation argument is dropped, so no shadow is drawn; material3's Button raises its
        // surface by the button elevation.
        surface(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, RoundedShape shape, ButtonColors colors, Border border, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed) {
        if (colors == null) {
            ContentColors scheme = composer.consume(ColorTokens.localColors);
            colors = new ButtonColors(ColorValue.transparent, scheme.primary, ColorValue.transparent, ColorValue.withAlpha(ColorTokens.disabledContentAlpha, scheme.onSurface));
        }
        surface(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer);
    }

    private static void surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Border border, PaddingValues contentPadding,
            Function3 content, Composer composer) {
        Modifier surface = Modifiers.background(Modifiers.clip(modifier, shape), enabled ? colors.containerColor : colors.disabledContainerColor, shape);
        if (border != null) surface = Modifiers.border(surface, border.width, border.brush.value, shape);
        surface = Modifiers.clickable(0, onClick, surface, null, enabled);
        Nodes.start(composer, Boxes.measurePolicy(Alignments.topStart, true), surface);
        PaddingValues padding = contentPadding != null ? contentPadding : ButtonSpecs.contentPadding;
        Modifier row = new SizeElement(58.0F, Float.NaN, 40.0F, Float.NaN).then(new PaddingElement(padding));
        Nodes.start(composer, CONTENT_ROW, row);
        long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
        // Only the content colour is provided; material3 also sets the labelLarge text style for
        // the content.
        CompositionLocalKt.CompositionLocalProvider(ColorTokens.localContentColor.provides(new ColorValue(contentColor)), (inner, innerChanged) -> {
            content.invoke(RowScope.INSTANCE, inner, 6);
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endNode();
        composer.endNode();
    }
}
