/*
 * Restart block of PickupScreens.showOptionRow, one contact tile.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays one showOptionRow call, with the same label, icon, modifier and click action, when the
 * tile's scope is invalidated. Every field is set only by the constructor.
 */
public final class Label implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final VectorIcon icon;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public Label(String label, VectorIcon icon, Modifier modifier, Function0 onClick, int changed) {
        this.label = label;
        this.icon = icon;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read. The forced bit comes from changed | 1, so the tile draws
        // again even when its arguments look unchanged.
        PickupScreens.showOptionRow(label, icon, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
