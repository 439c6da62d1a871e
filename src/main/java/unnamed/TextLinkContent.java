/*
 * Restart block of OrderScreens.TextLink: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLinkContent implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public TextLinkContent(String text, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.TextLink(text, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
