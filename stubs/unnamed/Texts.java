/*
 * Stand-in for material3's Text: one leaf node whose text node lays the text out. Bits of
 * defaults leave an argument at its default, as the Kotlin $default form does: 2 modifier, 4
 * colour, 0x10 size, 0x40 weight, 0x80 family, 0x100 letter spacing, 0x800 line height, 0x4000
 * maximum lines, 0x20000 style. A colour left unspecified comes from the style, else from the
 * content colour around the text (a button's, for one).
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, FontFamilyRef fontFamily, long letterSpacing, Object textDecoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) modifier = ModifierCompanion.INSTANCE;
        if ((defaults & 4) != 0) color = ColorValue.unspecified;
        if ((defaults & 0x10) != 0) fontSize = 0L;
        if ((defaults & 0x40) != 0) fontWeight = null;
        if ((defaults & 0x80) != 0) fontFamily = null;
        if ((defaults & 0x100) != 0) letterSpacing = 0L;
        if ((defaults & 0x800) != 0) lineHeight = 0L;
        if ((defaults & 0x4000) != 0 || maxLines <= 0) maxLines = Integer.MAX_VALUE;
        if ((defaults & 0x20000) != 0) style = null;
        if (style != null) {
            if (color == ColorValue.unspecified) color = style.color;
            if (fontSize == 0L) fontSize = style.fontSize;
            if (fontWeight == null) fontWeight = style.fontWeight;
            if (letterSpacing == 0L) letterSpacing = style.letterSpacing;
            if (lineHeight == 0L) lineHeight = style.lineHeight;
        }
        if (color == ColorValue.unspecified) color = composer.consume(ColorTokens.localContentColor).value;
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Nodes.leaf(composer, LayoutNode.DEFAULT_POLICY, modifier.then(element(text, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, maxLines, context)));
    }

    static TextElement element(CharSequence text, long color, long fontSize, FontWeights fontWeight, FontFamilyRef fontFamily, long letterSpacing, long lineHeight, int maxLines, Context context) {
        Typeface base = fontFamily != null ? fontFamily.typeface(context) : Typeface.DEFAULT;
        Typeface typeface = fontWeight != null ? Typeface.create(base, fontWeight.weight, false) : base;
        float size = Fonts.isSp(fontSize) ? Fonts.value(fontSize) : 14.0F;
        // The paint's letter spacing is in em: sp spacing is taken as a share of the font size.
        float spacing = Fonts.isEm(letterSpacing) ? Fonts.value(letterSpacing) : Fonts.isSp(letterSpacing) ? Fonts.value(letterSpacing) / size : 0.0F;
        float height = Fonts.isSp(lineHeight) ? Fonts.value(lineHeight) : 0.0F;
        return new TextElement(text, color, size, typeface, spacing, height, maxLines);
    }
}
