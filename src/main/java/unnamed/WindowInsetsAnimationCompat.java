/*
 * Chooses between the platform window-insets animation API on API 30 and newer and a compatibility
 * path on older versions. The constructor picks the matching implementation for the given type
 * mask, interpolator and duration. setInsetsAnimationCallback installs a callback with the same
 * version split.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.telrodor.customer.R;

public final class WindowInsetsAnimationCompat {
   public InsetsAnimationImpl impl;

   public WindowInsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
      if (Build.VERSION.SDK_INT >= 30) {
         this.impl = new ApiImpl30(AnimationHelper.create(typeMask, interpolator, durationMillis));
      } else {
         this.impl = new ApiImplBase(typeMask, interpolator, durationMillis);
      }
   }

   public static void setInsetsAnimationCallback(View view, InsetsAnimationCallback callback) {
      if (Build.VERSION.SDK_INT >= 30) {
         CallbackImpl30 platformCallback;
         if (callback != null) {
            // A null callback clears the platform callback on the view.
            platformCallback = new CallbackImpl30(callback);
         } else {
            platformCallback = null;
         }

         view.setWindowInsetsAnimationCallback(platformCallback);
      } else {
         PathInterpolator interpolator = ApiImplBase.DEFAULT_INTERPOLATOR;
         CallbackImplBase compatCallback;
         if (callback != null) {
            compatCallback = new CallbackImplBase(view, callback);
         } else {
            compatCallback = null;
         }

         // The tag is written on every call, so passing null also clears a previously stored
         // compat callback.
         view.setTag(R.id.tag_window_insets_animation_callback, compatCallback);
         // Only install the listener when no other insets dispatch is attached to the view.
         if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            // When a null callback is passed, this call removes the view's insets listener.
            view.setOnApplyWindowInsetsListener(compatCallback);
         }
      }

   }
}
