/* Stand-in for Compose UI's painterResource. */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ResourceUi {
    private ResourceUi() {
    }

    /** The drawable resource's bitmap, decoded once per id and remembered. */
    public static Painter painterResource(int id, Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean changed = composer.changed(id);
        Object painter = composer.rememberedValue();
        if (changed || painter == Composer.Companion.getEmpty()) {
            painter = new BitmapPainter(BitmapFactory.decodeResource(context.getResources(), id));
            composer.updateRememberedValue(painter);
        }
        return (Painter) painter;
    }
}
