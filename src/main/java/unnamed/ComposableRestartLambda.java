/*
 * Restart block of AccountSections.AlertsButton (kind 1): composes it again with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the inputs of one AlertsButton call so the composer can run it again when its scope is
 * invalidated. invoke ignores the force argument and reuses the stored count, onClick and flags.
 */
public final class ComposableRestartLambda implements Function2<Object, Object, Unit> {
    public final byte kind;
    public final int count;
    public final int changed;
    public final Function0 onClick;

    public ComposableRestartLambda(byte kind, int count, int changed, Function0 onClick) {
        this.kind = kind;
        this.count = count;
        this.changed = changed;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        // Or-ing in 1 sets the force bit, so the restarted call does not skip.
        AccountSections.AlertsButton(count, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
