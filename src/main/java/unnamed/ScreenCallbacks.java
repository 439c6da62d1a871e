/*
 * Callback contract for a screen host covering content binding and unbinding, start and stop,
 * snapshots with their measurements and rectangles, node swaps, and layer updates.
 */
package unnamed;

public interface ScreenCallbacks {
   void bindContent(ChangeEvent event, ContentState content, CodeCallback ordering, ScreenOptions options);

   void onRelease();

   void onSnapshot(ChangeEvent event, Snapshot snapshot, Measurements measurements, Margins margins, Rect2 firstRect, Rect2 secondRect);

   void onStart();

   void onStop();

   void swapNodes(ChangeEvent from, ChangeEvent to);

   void unbind();

   void updateLayer(Rect2 rect);
}
