/*
 * A titled section screen: a back link, the title and the section's content in one scrolling
 * column. The back link calls onBack.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Screens {
    private Screens() {
    }

    public static final void SectionScreen(String title, Function0 onBack, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1530594617);
        // Each parameter gets its own bits in dirty: title in mask 6, onBack in 48, content in
        // 384. When the caller left them at zero, the composer compares against the last value: 4,
        // 32 or 256 means changed; 2, 16 or 128 means the same.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 covers the force bit plus each parameter's "same" bit. If all three are unchanged,
        // dirty & 147 is 2|16|128 = 146 and the body is skipped unless bit 1 forces it. A changed
        // content sets 256 instead of 128, which gives 18, so the body runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The column fills the screen and scrolls with a remembered scroll state. It is padded
            // by 16 on the sides and by 28 at the bottom, since the last call's mask 7 leaves its
            // first three sides at their defaults.
            Modifier screenModifier = Paddings.padding(Paddings.paddingSymmetric(Modifiers.verticalScroll(Sizes.FILL_MAX_SIZE,
                    Modifiers.rememberScrollState(composer), true), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28.0F, 7);
            Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), screenModifier);
            // The 6 marks the literal label as constant. (dirty & 0x70) << 3 shifts onBack's bits
            // into the third parameter's slot, so TextLink can reuse this comparison instead of
            // making its own.
            OrderScreens.TextLink("\u2039 Back", null, onBack, composer, 6 | (dirty & 0x70) << 3, 2);
            // title is the first parameter in both calls, so its bits (mask 14) pass through
            // unshifted.
            OrderScreens.HeadingText(title, null, composer, dirty & 14, 2);
            content.invoke(ColumnScope.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When a scope is returned, it gets a block that reruns this function with the caller's
        // original flags.
        if (scope != null) {
            scope.updateScope(new SectionScreenBlock(title, onBack, content, changed));
        }
    }
}
