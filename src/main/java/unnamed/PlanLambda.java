/*
 * The packages sheet's plan sections, by kind: 0 the person's plans (the packages bought, with
 * their uses or credit left and end date), 1 the line shown when none is on offer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlanLambda implements Function3<Object, Composer, Integer, Unit> {
    public final PlanState state;
    public final byte kind;

    public PlanLambda(PlanState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List<PackageRow> mine = new ArrayList<>();
        if (kind == 0 && state != null && state.plans != null) {
            // A package counts as the person's once it has uses left to count.
            for (PackageRow row : state.plans) {
                if (row.remainingUses != null || row.creditRemaining != null || row.weightRemainingKg != null) mine.add(row);
            }
        }
        if (mine.isEmpty()) {
            composer.startReplaceGroup(-705823218);
            String text = kind == 1 ? "No plans on offer right now" : state == null ? "Loading…" : "No active plan";
            Texts.text(text, Paddings.padding(ModifierCompanion.INSTANCE, 16.0F), Theme.textSecondary, Fonts.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-705650114);
        for (int index = 0; index < mine.size(); index++) {
            PackageRow row = mine.get(index);
            if (index > 0) OrderScreens.ListDivider(0, composer);
            Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), Paddings.paddingSymmetric(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 12.0F));
            Texts.text(row.name, null, Theme.textPrimary, Fonts.sp(16), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            Texts.text(remaining(row), null, Theme.textSecondary, Fonts.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** "8 uses left · ends 16 Mar 2027": what is left, then the end date when there is one. */
    static String remaining(PackageRow row) {
        String left = row.remainingUses != null ? row.remainingUses + (row.remainingUses == 1 ? " use left" : " uses left")
                : row.creditRemaining != null ? AppHelpers.formatRupees(row.creditRemaining) + " credit left"
                : row.weightRemainingKg != null ? row.weightRemainingKg + " kg left" : "";
        if (row.endsAt.isEmpty()) return left;
        return (left.isEmpty() ? "" : left + " · ") + "ends " + OrderScreens.formatDate(row.endsAt);
    }
}
