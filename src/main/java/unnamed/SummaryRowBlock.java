/*
 * Restart block of FlowFactoryKt.SummaryRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryRowBlock implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String value;
    public final boolean emphasized;
    /**
     * Compose's change bits from the original call, reused when redrawing.
     */
    public final int changed;
    /**
     * Bit mask of the parameters the caller left at their default values.
     */
    public final int defaults;

    public SummaryRowBlock(String label, String value, boolean emphasized, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.emphasized = emphasized;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 forces SummaryRow to redraw rather than skip, and defaults is passed
        // unchanged so omitted parameters keep their default values.
        FlowFactoryKt.SummaryRow(label, value, emphasized, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
