/* Stand-in for Compose UI's FontFamily: a font resource (res/font), loaded once through the resources. */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FontFamilyRef {
    private final int resId;
    private Typeface typeface;

    public FontFamilyRef(int resId) {
        this.resId = resId;
    }

    public Typeface typeface(Context context) {
        if (typeface == null) typeface = context.getResources().getFont(resId);
        return typeface;
    }
}
