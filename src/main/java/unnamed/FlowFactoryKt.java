/*
 * App composables kept in this holder: SummaryRow, one line of an order's payment summary, and
 * textButton, a text-only button's label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class FlowFactoryKt {
    private FlowFactoryKt() {
    }

    /**
     * One line of an order's payment summary: the label at the start and the amount at the end;
     * emphasized (Total, an amount still due) draws both semi-bold in the primary text colour.
     * Bit 4 of defaults leaves emphasized false.
     */
    public static final void SummaryRow(String label, String value, boolean emphasized, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1269415570);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if ((defaults & 4) != 0) {
            emphasized = false;
            dirty |= 384;
        } else {
            dirty |= composer.changed(emphasized) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = Paddings.paddingSymmetric(Sizes.fillMaxWidth(companion, 1.0F), 16.0F, 12.0F);
            Nodes.start(composer, Rows.measurePolicy(LayoutDefaults.start, Alignments.centerVertically, composer, 48), rowModifier);
            long color = emphasized ? Theme.textPrimary : Theme.textSecondary;
            FontWeights weight = emphasized ? FontWeights.semiBold : null;
            Texts.text(label, new WeightModifier(1.0F, true), color, Fonts.sp(15), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            Texts.text(value, null, color, Fonts.sp(15), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryRowBlock(label, value, emphasized, changed, defaults));
        }
    }

    /**
     * A text-only button's label: the text semi-bold in the accent colour, grey when not enabled.
     * contentDescription is for accessibility, which the stand-in UI has none of. Bits 2 and 4 of
     * defaults leave contentDescription null and enabled true.
     */
    public static final void textButton(String text, String contentDescription, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1536414780);
        if ((defaults & 2) != 0) {
            contentDescription = null;
        }
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        Texts.text(text, null, enabled ? Theme.accent : Theme.textSecondary, Fonts.sp(15), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new TextButtonLambda(text, contentDescription, enabled, changed, defaults));
        }
    }
}
