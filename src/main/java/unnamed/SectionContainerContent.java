/*
 * Restart block of OrderScreens.SectionContainer: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 * Only kind 0, SectionContainer's, is made.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionContainerContent implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function3 content;
    private final int changed;
    private final byte kind;

    public SectionContainerContent(Modifier modifier, Function3 content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.SectionContainer(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
