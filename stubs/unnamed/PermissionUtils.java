/* Stand-in for androidx.core's ContextCompat.checkSelfPermission and ActivityCompat.requestPermissions. */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * ContextCompat rejects a null permission; this stub passes it straight through.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
