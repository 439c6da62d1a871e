/*
 * Restart block of AccountSections.HelpSupportSection (tag 0 from its list, 1 from a request).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps one HelpSupportSection call's view model, callbacks and flags so the composer can draw the
 * section again after its scope is invalidated. The same restart block serves both tags.
 */
public final class HelpRestartLambda implements Function2<Object, Object, Unit> {
    public final AccountViewModel viewModel;
    public final Function0 onAction;
    public final Function0 onBack;
    public final int changed;
    public final byte tag;

    public HelpRestartLambda(AccountViewModel viewModel, Function0 onAction, Function0 onBack, int changed, byte tag) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onBack = onBack;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        // changed | 1 sets the force bit, so the section recomposes instead of skipping.
        AccountSections.HelpSupportSection(viewModel, onAction, onBack, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
