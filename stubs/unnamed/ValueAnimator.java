/*
 * Stand-in for Compose UI's PopupPositionProvider: where a popup of a size goes (a packed IntOffset)
 * given its anchor's bounds in the window, the window's size and the layout direction.
 */
package unnamed;

public interface ValueAnimator {
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
