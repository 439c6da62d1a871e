/*
 * Restart block of WalletScreens.AmountField: draws the field again with the same arguments and
 * defaults mask, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * This object holds the arguments from the last composition that ran, and Compose calls it to
 * redraw the field.
 */
public final class AmountFieldRestart implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final String value;
    private final Function1 onChange;
    private final int keyboardType;
    private final int minLines;
    private final int maxLines;
    private final int changed;
    private final int defaults;

    public AmountFieldRestart(String label, String value, Function1 onChange, int keyboardType, int minLines, int maxLines, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onChange = onChange;
        this.keyboardType = keyboardType;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 forces the body to run. The defaults mask is passed on unchanged, so any
        // parameter the first call left to its default stays defaulted.
        WalletScreens.AmountField(label, value, onChange, keyboardType, minLines, maxLines, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
