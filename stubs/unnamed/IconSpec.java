/* Stand-in for Compose UI's Brush: how a vector path (the app's ButtonStyle) is filled. */
package unnamed;

import android.graphics.Paint;

public abstract class IconSpec {
    /** Sets the paint to this brush at the given alpha (0 to 1). */
    public abstract void applyTo(Paint paint, float alpha);
}
