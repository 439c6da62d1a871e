/*
 * Places a selection handle's popup: the anchor's top-left corner, plus the handle position the
 * provider reports, plus the content aligned to the reference point. Remembers the last specified
 * position so that later calls can fall back to it.
 */
package unnamed;

public final class LastValueAnimator implements ValueAnimator {
    public final Alignment referencePoint;
    public final Clock positionProvider;
    public long lastPosition;

    public LastValueAnimator(Alignment referencePoint, Clock positionProvider) {
        this.referencePoint = referencePoint;
        this.positionProvider = positionProvider;
        this.lastPosition = 0L;
    }

    @Override
    public final long calculatePosition(IntBounds anchor, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long position = positionProvider.provide();
        // an unspecified value falls back to the last known one
        if ((0x7FFFFFFF7FFFFFFFL & position) == 0x7FC000007FC00000L) {
            position = this.lastPosition;
        }
        // Stored on every call, so a later unspecified reading reuses the latest usable one, or 0
        // if there has been none yet.
        this.lastPosition = position;
        long aligned = referencePoint.align(popupContentSize, 0L, layoutDirection);
        int left = anchor.left;
        // The anchor's left edge goes in the high 32 bits and its top in the low 32 bits. The
        // rounded handle position is added first and the aligned content offset second.
        return Offset.add(Offset.add(anchor.top & 0xFFFFFFFFL | (long) left << 32, Offset.round(position)), aligned);
    }
}
