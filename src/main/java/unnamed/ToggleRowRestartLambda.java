/*
 * Restart block of AccountSections.ToggleRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lets the composer rerun ToggleRow with the arguments captured on its last run; the second
 * argument is never read.
 */
public final class ToggleRowRestartLambda implements Function2<Object, Object, Unit> {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public ToggleRowRestartLambda(String title, String subtitle, boolean checked, Function1 onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        // OR-ing in 1 sets the bit that a body hands to shouldExecute as changed & 1, so the rerun
        // draws the row even where the other flags would let it skip; changed 16 becomes 17.
        AccountSections.ToggleRow(title, subtitle, checked, onCheckedChange, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
