/*
 * Stand-in for androidx.activity's ComponentActivity: the plain platform activity that hosts the
 * Compose content; MainActivity registers itself as the view tree's owners. Back closes an open
 * sheet first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class BaseComposeActivity extends Activity {
    /** What back closes first, the last opened on top: the open sheets' dismissals, as their windows would. */
    final java.util.ArrayDeque<Runnable> backHandlers = new java.util.ArrayDeque<>();

    @Override
    public void onBackPressed() {
        if (backHandlers.isEmpty()) super.onBackPressed();
        else backHandlers.peek().run();
    }

    /** Answers to ResultLauncher's permission requests go back to it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!ResultLauncher.dispatchPermissions(requestCode, permissions, grantResults)) super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!ResultLauncher.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }
}
