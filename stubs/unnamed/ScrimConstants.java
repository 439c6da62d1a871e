/* Stand-in for androidx.activity's default navigation bar scrims. */
package unnamed;

import android.graphics.Color;

public final class ScrimConstants {
    public static final int defaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ScrimConstants() {
    }
}
