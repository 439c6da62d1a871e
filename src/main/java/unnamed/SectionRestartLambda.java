/*
 * Restart block of the account sections that take (viewModel, onBack), by tag: 0 stores, 1 rate
 * card, 2 notifications.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart block for three sections that all take (viewModel, onBack); the byte tag chooses the
 * section.
 */
public final class SectionRestartLambda implements Function2<Object, Object, Unit> {
    public final AccountViewModel viewModel;
    public final Function0 onBack;
    public final int changed;
    public final byte tag;

    public SectionRestartLambda(AccountViewModel viewModel, Function0 onBack, int changed, byte tag) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object composerArg, Object force) {
        // Because this implements Function2<Object, Object>, the composer arrives as Object and is
        // cast here; the second argument is ignored.
        Composer composer = (Composer) composerArg;
        // Bit 1 forces the section to rerun instead of skipping; the flags are not passed through
        // updateChangedFlags.
        int flags = changed | 1;
        // Tags are checked for 0, then 1; every other value, including 2, draws
        // NotificationsSection.
        if (tag == 0) {
            AccountSections.StoresSection(viewModel, onBack, composer, flags);
        } else if (tag == 1) {
            AccountSections.RateCardSection(viewModel, onBack, composer, flags);
        } else {
            AccountSections.NotificationsSection(viewModel, onBack, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
