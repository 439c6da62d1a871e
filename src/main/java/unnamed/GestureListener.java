/*
 * Declares a pointer-gesture callback whose defaults send reset and secondary actions to
 * onRelease. By default it reports disabled, never retries, and uses
 * TimeoutDefaults.DEFAULT_TIMEOUT.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface GestureListener extends DelegatableNode {
   default long getTimeoutMillis() {
      return TimeoutDefaults.DEFAULT_TIMEOUT;
   }

   default boolean isEnabled() {
      return false;
   }

   @Override
   default void reset() {
      this.onRelease();
   }

   void onGesture(PointerEvent event, PointerEventPass pass, long bounds);

   void onRelease();

   default void onSecondaryAction() {
      this.onRelease();
   }

   default boolean shouldRetry() {
      return false;
   }
}
