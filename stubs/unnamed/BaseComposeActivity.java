/*
 * Stand-in for androidx.activity's ComponentActivity: the plain platform activity that hosts the
 * Compose content; MainActivity registers itself as the view tree's owners.
 */
package unnamed;

import android.app.Activity;

public class BaseComposeActivity extends Activity {
}
