/* Stand-in for androidx.core's TraceCompat: the API level it checks before each platform trace call. */
package unnamed;

import android.os.Build;

public final class TraceFlags {
    public static final int level = Build.VERSION.SDK_INT;

    private TraceFlags() {
    }
}
