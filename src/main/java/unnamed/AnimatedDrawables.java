/*
 * Starts a drawable's animation when it is an AnimatedVectorDrawable; any other drawable,
 * including null, is left untouched.
 */
package unnamed;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawables {
   public static void startAnimatedVector(Drawable drawable) {
      if (drawable instanceof AnimatedVectorDrawable) {
         ((AnimatedVectorDrawable)drawable).start();
      }

   }
}
