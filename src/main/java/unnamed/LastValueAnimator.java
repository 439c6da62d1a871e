/*
 * Builds a combined long from an anchor, a clock reading and a spring step, and remembers the last
 * usable clock reading so that later calls can fall back to it.
 */
package unnamed;

public final class LastValueAnimator implements ValueAnimator {
    public final Alignment source;
    public final Clock clock;
    public long lastValue;

    public LastValueAnimator(Alignment source, Clock clock) {
        this.source = source;
        this.clock = clock;
        this.lastValue = 0L;
    }

    @Override
    public final long a(IntBounds anchor, long polarizedSize, LayoutDirection frame, long contentSize) {
        long offset = clock.a();
        // an unspecified value falls back to the last known one
        if ((0x7FFFFFFF7FFFFFFFL & offset) == 0x7FC000007FC00000L) {
            offset = this.lastValue;
        }
        // Stored on every call, so a later unspecified reading reuses the latest usable one, or 0
        // if there has been none yet.
        this.lastValue = offset;
        long aligned = source.align(contentSize, 0L, frame);
        int index = anchor.left;
        // The anchor's index goes in the high 32 bits and its bits in the low 32 bits. The clock
        // magnitude is applied first and the spring result second.
        return Offset.add(Offset.add(anchor.top & 0xFFFFFFFFL | (long) index << 32, Offset.round(offset)), aligned);
    }
}
