/*
 * The sign-in and PIN setup screens' texts: a step's title over its subtitle, and the small label
 * above a field.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 serves as the restart lambda for both composables below. invoke calls screenHeader
 * when kind is 0 and fieldLabel for any other kind. The fields the chosen one doesn't take are
 * left at 0 or null: subtitle for a label, topPadding and defaults for a header.
 */
public final class PinTexts implements Function2 {
    public final String text;
    public final String subtitle;
    public final int topPadding;
    public final int changed;
    public final int defaults;
    public final byte kind;

    /** The restart block of screenHeader (kind 0) or fieldLabel (kind 1). */
    public PinTexts(String text, String subtitle, int topPadding, int changed, int defaults, byte kind) {
        this.text = text;
        this.subtitle = subtitle;
        this.topPadding = topPadding;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is forced on, so this replay runs the body even when no argument
        // changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            screenHeader(this.text, this.subtitle, (Composer) composer, flags);
        } else {
            fieldLabel(this.text, this.topPadding, (Composer) composer, flags, this.defaults);
        }
        return Unit.INSTANCE;
    }

    /** A 28-sp title over a 15-sp subtitle, with 24 dp below. */
    public static final void screenHeader(String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(-1859203644);
        int dirty = changed;
        // Each argument has a 3-bit slot in changed: title under mask 6, subtitle under mask 48. A
        // slot left at 0 by the caller is settled by asking the composer, which adds 4 for changed
        // or 2 for the same value.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // The body is skipped only when dirty & 19 is 18, meaning both arguments were the same
        // (2|16) and bit 0 was not forced. For example, dirty 18 skips, while dirty 20 (title
        // changed) gives 16 and the body runs.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Texts.text(title, null, Theme.textPrimary, Fonts.sp(28), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 1597440, 0, 262058);
            // Subtitle's slot sits three bits higher than title's. dirty >> 3 & 14 moves it down
            // into the slot of Texts.text's first argument.
            Texts.text(subtitle, Paddings.padding(companion, 0.0F, 8.0F, 0.0F, 24.0F, 5), Theme.textSecondary, Fonts.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 14 | 24576, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed is stored rather than dirty, so the restart works out its own
            // comparisons again.
            scope.updateScope(new PinTexts(title, subtitle, 0, changed, 0, (byte) 0));
        }
    }

    /** A 13-sp label, topPadding dp below what comes before it (0 when bit 2 of defaults omits it). */
    public static final void fieldLabel(String label, int topPadding, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1524660113);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        // Bit 2 of defaults means topPadding was left out. Its slot is then filled with 48 without
        // any comparison, and the body can still be skipped when label is unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(topPadding) ? 32 : 16;
        }
        int top = topPadding;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // When topPadding was left out, whatever was passed is replaced. For example,
            // fieldLabel("PIN", 20, c, 0, 2) draws with 0 dp above.
            if ((defaults & 2) != 0) {
                top = 0;
            }
            Texts.text(label, Paddings.padding(ModifierCompanion.INSTANCE, 0.0F, (float) top, 0.0F, 6.0F, 5), Theme.textSecondary, Fonts.sp(13), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 1597440, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // top is 0 here only when the body ran with bit 2 set. Because defaults is passed
            // along as well, the restart zeroes it again in either case.
            scope.updateScope(new PinTexts(label, null, top, changed, defaults, (byte) 1));
        }
    }
}
