/*
 * Restart block of WalletScreens.SectionCard (tag 7, the only one made): draws the sheet again
 * with the same title, dismiss action and content, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionCardRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0 onDismiss;
    private final Function3 content;
    private final int changed;
    private final byte tag;

    public SectionCardRestart(String title, Function0 onDismiss, Function3 content, int changed, byte tag) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        WalletScreens.SectionCard(title, onDismiss, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
