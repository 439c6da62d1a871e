/*
 * Stand-in for Compose foundation's text layout node: lays its text out with StaticLayout within
 * the incoming width, reports its first and last baselines, and draws it.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TextLayoutNode extends ModifierNode implements LayoutNodeModifier, DrawListener {
    public CharSequence text = "";
    /** Size in sp, colour as a packed colour, maxLines, alignment and typeface are set by the text's element. */
    public float fontSize = 14.0F;
    public long color = ColorValue.fromArgb(0xFF000000);
    public int maxLines = Integer.MAX_VALUE;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public android.graphics.Typeface typeface;
    private StaticLayout layout;

    /**
     * Builds a new StaticLayout on every call, for measure and for each intrinsic query alike,
     * whereas Compose caches its paragraph layout between these calls.
     */
    public StaticLayout layout(Density density, int maxWidth) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize * density.getDensity());
        paint.setColor(ColorValue.toArgb(color));
        if (typeface != null) paint.setTypeface(typeface);
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int width = Math.max(0, Math.min(desired, maxWidth));
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(alignment).setMaxLines(maxLines)
                .setEllipsize(maxLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END).setIncludePad(false).build();
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        layout = layout(scope, ConstraintValues.maxWidth(constraints));
        int width = ConstraintsFactory.constrainWidth(layout.getWidth(), constraints);
        int height = ConstraintsFactory.constrainHeight(layout.getHeight(), constraints);
        Placeable placeable = measurable.measure(ConstraintsFactory.fixed(width, height));
        Map<AlignmentLine, Integer> lines = new HashMap<>();
        if (layout.getLineCount() > 0) {
            lines.put(AlignmentLine.FIRST_BASELINE, layout.getLineBaseline(0));
            lines.put(AlignmentLine.LAST_BASELINE, layout.getLineBaseline(layout.getLineCount() - 1));
        }
        return scope.layout(width, height, lines, new PlacementLambda(placeable, (byte) 10));
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return maxIntrinsicWidth(scope, measurable, height);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return layout(scope, ConstraintValues.INFINITY).getWidth();
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return layout(scope, width).getHeight();
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return layout(scope, width).getHeight();
    }

    @Override
    public void draw(ContentDrawScope scope) {
        scope.drawContent();
        if (layout == null) return;
        Canvas canvas = scope.drawScope.canvas;
        layout.draw(canvas);
    }

    /** The text as it shows: what the start lists and taps. */
    public CharSequence shownText() {
        return text;
    }
}
