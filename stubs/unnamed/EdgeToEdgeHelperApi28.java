/* Stand-in for androidx.activity's API 28 edge-to-edge: content also reaches into short-edge cutouts. */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeHelperApi28 extends EdgeToEdgeHelper {
    @Override
    public void adjustCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
