/*
 * Mutable timing state that maps a time to an alpha. The alpha is 0 before startTime and then
 * fades in up to 0.5. Once holdStart is non-negative and reached, it ramps from 1 - holdAlpha up
 * to 1.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class AlphaAnimationState {
    public long startTime;
    public short fadeInDelay;
    public short fadeOutDelay;
    public long duration;
    public long holdStart;
    public float startAlpha;
    public float endAlpha;
    public int rampDuration;
    public float holdAlpha;

    public final float getAlphaAt(long time) {
        if (time < this.startTime) {
            return 0.0F;
        } else {
            long holdStart = this.holdStart;
            if (holdStart >= 0L && time >= holdStart) {
                float holdAlpha = this.holdAlpha;
                // Example: holdAlpha 0.4, rampDuration 100 and 50 past holdStart give 0.5 * 0.4 +
                // 0.6 = 0.8.
                return RangesKt.coerceIn((float)(time - holdStart) / (float)this.rampDuration, 0.0F, 1.0F) * holdAlpha + (1.0F - holdAlpha);
            } else {
                return RangesKt.coerceIn((float)(time - this.startTime) / (float)this.fadeInDelay, 0.0F, 1.0F) * 0.5F;
            }
        }
    }
}
