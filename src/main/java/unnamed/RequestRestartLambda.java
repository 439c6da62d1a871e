/*
 * Restart block of AccountSections.RequestSection.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps RequestSection's arguments so the composition can call that section again on its own when
 * its scope is invalidated, without rerunning the parent.
 */
public final class RequestRestartLambda implements Function2<Object, Object, Unit> {
    public final AccountViewModel viewModel;
    public final String requestId;
    public final Function0 onClose;
    public final Function0 onBack;
    public final int changed;

    public RequestRestartLambda(AccountViewModel viewModel, String requestId, Function0 onClose, Function0 onBack, int changed) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.onClose = onClose;
        this.onBack = onBack;
        // The caller's original flag bits, stored unchanged.
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        // The composer arrives as Object and is cast here, and the second argument is ignored.
        // OR-ing in bit 1 forces the section to run rather than skip; these flags are not passed
        // through updateChangedFlags.
        AccountSections.RequestSection(viewModel, requestId, onClose, onBack, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
