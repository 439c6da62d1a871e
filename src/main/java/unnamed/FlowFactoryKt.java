/*
 * App composables kept in this holder: SummaryRow, one line of an order's payment summary.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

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
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(LayoutDefaults.start, Alignments.centerVertically, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, rowPolicy);
            Updater.set(UiKeys.setCompositionLocals, composer, localMap);
            Updater.setCompositeKeyHash(compoundKeyHash, composer, UiKeys.setCompositeKeyHash, composer);
            Updater.set(UiKeys.setModifier, composer, materialized);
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
}
