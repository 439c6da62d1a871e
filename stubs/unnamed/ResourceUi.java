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

    /** Stand-in for material3's HorizontalDivider: a full-width line of the thickness (dp) in the colour. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Boxes.Box(Modifiers.background(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), thickness), color, Shapes.rectangle), composer, 0);
    }
}
