/*
 * Restart block of the account sections that take (viewModel, onBack, callback), by tag: 2 track
 * a tag, 3 alerts.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A restart block for two sections that take the same argument set; the byte tag picks which one
 * is drawn again.
 */
public final class ScreenRestartLambda implements Function2<Object, Object, Unit> {
    public final AccountViewModel viewModel;
    public final Function1 callback;
    public final Function0 onBack;
    public final int changed;
    public final byte tag;

    public ScreenRestartLambda(AccountViewModel viewModel, Function1 callback, Function0 onBack, int changed, byte tag) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.onBack = onBack;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        // Tag 2 draws TrackTagSection; every other tag, such as 3, draws AlertsList.
        if (tag == 2) {
            // These sections take the flags first and the composer last, unlike this constructor's
            // order. changed | 1 forces the rerun, and the flags are not passed through
            // updateChangedFlags.
            AccountSections.TrackTagSection(changed | 1, viewModel, onBack, callback, (Composer) composer);
        } else {
            AccountSections.AlertsList(changed | 1, viewModel, onBack, callback, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
