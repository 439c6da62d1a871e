/*
 * Stand-in for androidx.activity's ActivityResultContract: the intent a launch starts and how
 * its result reads; a permission contract asks for permissions instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
    /** The permissions a launch with this input asks for, or null when it starts an activity. */
    public String[] permissions(Object input) {
        return null;
    }

    public Object parsePermissions(String[] permissions, int[] grantResults) {
        return null;
    }

    public Intent createIntent(Context context, Object input) {
        return null;
    }

    public Object parseResult(int resultCode, Intent data) {
        return null;
    }
}
