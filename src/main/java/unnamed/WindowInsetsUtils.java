/*
 * Static helpers for a view's root window insets and its scroll indicators.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
   /**
    * Returns null when the view reports no root insets. Otherwise it wraps them and binds the
    * wrapper's implementation to the wrapper itself and to the view's root view.
    */
   public static InsetsCompat getRootWindowInsetsCompat(View view) {
      WindowInsets rootInsets = view.getRootWindowInsets();
      if (rootInsets == null) {
         return null;
      }

      InsetsCompat insets = InsetsCompat.wrap(rootInsets, (View)null);
      InsetsImpl impl = insets.impl;
      impl.attach(insets);
      impl.setRootView(view.getRootView());
      return insets;
   }

   public static void setScrollIndicatorsCompat(View view, int indicators, int mask) {
      view.setScrollIndicators(indicators, mask);
   }
}
