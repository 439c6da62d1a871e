/*
 * Restart block of Screens.SectionScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Keeps SectionScreen's arguments exactly as they were passed, so a rerun uses the same title,
 * back action and content as the last full run.
 */
public final class SectionScreenBlock implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Function0 onBack;
    public final Function3 content;
    /**
     * The caller's original flags, not the dirty bits SectionScreen computes.
     */
    public final int changed;

    public SectionScreenBlock(String title, Function0 onBack, Function3 content, int changed) {
        this.title = title;
        this.onBack = onBack;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 forces SectionScreen to redraw even when its arguments compare equal.
        Screens.SectionScreen(title, onBack, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
