/*
 * Callback contract for a screen host covering content binding and unbinding, start and stop,
 * snapshots with their measurements and rectangles, node swaps, and layer updates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScreenCallbacks {
   void bindContent(ChangeEvent event, ContentState content, Function1 ordering, Function1 options);

   void onRelease();

   void onSnapshot(ChangeEvent event, Snapshot snapshot, Measurements measurements, Function1 margins, Rect firstRect, Rect secondRect);

   void onStart();

   void onStop();

   void swapNodes(ChangeEvent from, ChangeEvent to);

   void unbind();

   void updateLayer(Rect rect);
}
