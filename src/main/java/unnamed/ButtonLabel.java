/*
 * PrimaryButton's content: a small ring while loading, else the label, both in the button's
 * content colour. Only kind 1 is made.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Fills a row scope with either a 20 dp white progress ring, shown while loading, or the
 * single-line semibold 16 sp label. Each case has its own replace group.
 */
public final class ButtonLabel implements Function3<Object, Composer, Integer, Unit> {
    private final boolean loading;
    private final String label;
    private final byte kind;

    public ButtonLabel(boolean loading, String label, byte kind) {
        this.loading = loading;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        // The two distinct group keys let Compose swap the ring and the label cleanly when loading
        // flips.
        if (loading) {
            composer.startReplaceGroup(-1105290117);
            // The ring is 20 dp wide with a 2 dp stroke.
            ProgressIndicators.circular(Sizes.size(ModifierCompanion.INSTANCE, 20.0F), ColorValue.white, 2.0F, composer);
        } else {
            composer.startReplaceGroup(-1105170450);
            Texts.text(label, null, ColorValue.unspecified, Fonts.sp(16), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
