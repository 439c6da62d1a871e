/*
 * The app's root content, which MainActivity sets on its ComposeView: the navigation root, which
 * shows each screen as that screen comes into the build.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchUtilsKt {
    public static final Function2<Composer, Integer, Unit> appContent = (composer, changed) -> Unit.INSTANCE;

    private LaunchUtilsKt() {
    }
}
