/*
 * Calls getHorizontallyScrolling on a TextView through ReflectionUtils, passing Boolean.FALSE
 * along, and unboxes the result.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewHelper {
   public boolean isHorizontallyScrolling(TextView view) {
      return (Boolean)ReflectionUtils.invokeMethod(view, Boolean.FALSE, "getHorizontallyScrolling");
   }
}
