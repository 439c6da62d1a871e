/*
 * Stand-in for Compose foundation's TextStringSimpleElement: makes the core's text layout node
 * with the text's colour, size, weight and font, letter spacing, line height and maximum lines.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextElement extends ModifierElement {
    final CharSequence text;
    final long color;
    final float fontSize;
    final Typeface typeface;
    final float letterSpacingEm;
    final float lineHeightSp;
    final int maxLines;

    public TextElement(CharSequence text, long color, float fontSize, Typeface typeface, float letterSpacingEm, float lineHeightSp, int maxLines) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.typeface = typeface;
        this.letterSpacingEm = letterSpacingEm;
        this.lineHeightSp = lineHeightSp;
        this.maxLines = maxLines;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        Node n = (Node) node;
        n.text = text;
        n.color = color;
        n.fontSize = fontSize;
        n.typeface = typeface;
        n.maxLines = maxLines;
        n.letterSpacingEm = letterSpacingEm;
        n.lineHeightSp = lineHeightSp;
        // Measurement is invalidated on every update, even when no field changed, whereas
        // Compose's text node invalidates only for what actually changed.
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TextElement)) return false;
        TextElement o = (TextElement) obj;
        return o.text.toString().equals(text.toString()) && o.color == color && o.fontSize == fontSize && Objects.equals(o.typeface, typeface)
                && o.letterSpacingEm == letterSpacingEm && o.lineHeightSp == lineHeightSp && o.maxLines == maxLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text.toString(), color, fontSize, maxLines);
    }

    /** The core's text node, with letter spacing and line height added to its StaticLayout. */
    static final class Node extends TextLayoutNode {
        float letterSpacingEm;
        float lineHeightSp;

        @Override
        public StaticLayout layout(Density density, int maxWidth) {
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.setTextSize(fontSize * density.getDensity());
            paint.setColor(ColorValue.toArgb(color));
            if (typeface != null) paint.setTypeface(typeface);
            paint.setLetterSpacing(letterSpacingEm);
            int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            int width = Math.max(0, Math.min(desired, maxWidth));
            float extra = lineHeightSp > 0 ? lineHeightSp * density.getDensity() - paint.getFontMetricsInt(null) : 0;
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(alignment).setMaxLines(maxLines)
                    .setEllipsize(maxLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END).setIncludePad(false)
                    .setLineSpacing(extra, 1.0F).build();
        }
    }
}
