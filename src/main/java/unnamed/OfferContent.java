/*
 * A package card on the packages sheet: name and price, the description, what is left of it when
 * bought, and the buy button, which waits while a purchase or a refresh is running.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A card body drawn inside a column scope. The row, the two busy flags and onBuy are captured when
 * the card is built, and the body reads nothing else.
 */
public final class OfferContent implements Function3<Object, Composer, Integer, Unit> {
    public final PackageRow row;
    public final boolean submitting;
    public final boolean refreshing;
    public final Function0 onBuy;

    public OfferContent(PackageRow row, boolean submitting, boolean refreshing, Function0 onBuy) {
        this.row = row;
        this.submitting = submitting;
        this.refreshing = refreshing;
        this.onBuy = onBuy;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        // When the flags report no change and the call is not forced, the body is skipped and the
        // earlier output is kept. Returning right after skipToGroupEnd matters: otherwise the node
        // calls below would open nodes that are never closed properly.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Opens the padded outer column node. The last endNode in this method closes it.
        Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), Paddings.padding(ModifierCompanion.INSTANCE, 16.0F));
        // Opens a full-width row for the name and the price. The endNode that follows closes only
        // this row, so the description and everything after it stack in the column beneath.
        Nodes.start(composer, Rows.measurePolicy(LayoutDefaults.start, Alignments.centerVertically, composer, 0), Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F));
        Texts.text(row.name, Weights.fill(), Theme.textPrimary, Fonts.sp(17), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        Texts.text(AppHelpers.formatRupees(row.price), null, Theme.accent, Fonts.sp(17), FontWeights.bold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        composer.endNode();
        Texts.text(row.description, Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0F, 4.0F), Theme.textSecondary, Fonts.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        // An empty string means there is nothing left to show, and then no extra line is drawn.
        String left = PlanLambda.remaining(row);
        if (!left.isEmpty()) {
            // Each branch opens a replace group with its own key, and the shared endReplaceGroup
            // closes both. This lets Compose tell the text line apart from the empty case when the
            // remaining text appears or disappears.
            composer.startReplaceGroup(1442270371);
            Texts.text(left, null, Theme.textPrimary, Fonts.sp(13), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        } else {
            composer.startReplaceGroup(1442384120);
        }
        composer.endReplaceGroup();
        Spacers.Spacer(composer, Sizes.height(ModifierCompanion.INSTANCE, 10.0F));
        // The label reads "Buying…" while submitting, otherwise "Buy for " plus the formatted
        // price. The button is enabled only when neither flag is set: for example, submitting
        // false with refreshing true still disables it.
        OrderScreens.PrimaryButton(0, 2, onBuy, composer, null, submitting ? "Buying…" : "Buy for " + AppHelpers.formatRupees(row.price), !submitting && !refreshing, submitting);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
