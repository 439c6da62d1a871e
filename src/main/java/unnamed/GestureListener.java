/*
 * Declares a pointer-gesture callback whose defaults send reset and secondary actions to
 * onRelease. By default it reports disabled, never retries, and uses
 * TimeoutDefaults.DEFAULT_TIMEOUT.
 */
package unnamed;

public interface GestureListener extends NodeListener {
   default long getTimeoutMillis() {
      int marker = TimeoutDefaults.MARKER;
      return TimeoutDefaults.DEFAULT_TIMEOUT;
   }

   default boolean isEnabled() {
      return false;
   }

   @Override
   default void reset() {
      this.onRelease();
   }

   void onGesture(PointerEventData event, EventPass pass, long bounds);

   void onRelease();

   default void onSecondaryAction() {
      this.onRelease();
   }

   default boolean shouldRetry() {
      return false;
   }
}
