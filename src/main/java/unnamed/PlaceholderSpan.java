/*
 * Replacement span that draws nothing and tracks whether it has been measured. getSize marks the
 * span as laid out and caches the paint's font metrics, taking no width. It fails when descent
 * does not exceed ascent. getSpanHeight fails when it is called before any getSize.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public boolean laidOut;
    public Paint.FontMetricsInt fontMetrics;

    public final int getSpanHeight() {
        if (!this.laidOut) {
            Intrinsics.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }

        return 0;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // A descent at or above the ascent is required; for example, ascent -10 with descent -12
        // is reported.
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            Intrinsics.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
        }

        return 0;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    /**
     * Fails when read before getSize has cached the metrics, so getSize must run first.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
            throw null;
        } else {
            return metrics;
        }
    }
}
