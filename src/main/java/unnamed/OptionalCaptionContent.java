/*
 * Restart block of OrderScreens.OptionalCaption: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 * Kind 0 (blank text) and kind 1 (drawn) both draw the caption again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalCaptionContent implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final int changed;
    private final byte kind;

    public OptionalCaptionContent(String text, Modifier modifier, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.OptionalCaption(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
