/*
 * Restart block of OrderScreens.HeadingText: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeadingTextContent implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public HeadingTextContent(String text, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.HeadingText(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
