/*
 * The wallet's recent activity (kind 1, the only one made): one row per entry, newest first, with
 * its title and time on the left and the signed amount on the right; a line when there is none.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * This is a content block for a container and is drawn through invoke with the container's scope.
 */
public final class ActivityListContent implements Function3<Object, Composer, Integer, Unit> {
    public final List activity;
    public final byte kind;

    public ActivityListContent(List activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        // The body is skipped only when bit 16 is set and bit 1 is clear, that is, when nothing
        // changed and no redraw is forced.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (activity.isEmpty()) {
                // The empty line and the list use different group keys, so switching between them
                // replaces the slots instead of mixing them.
                composer.startReplaceGroup(1203377120);
                Texts.text("No activity yet", Paddings.padding(ModifierCompanion.INSTANCE, 16.0F), Theme.textSecondary, Fonts.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1203519764);
                for (int index = 0; index < activity.size(); index++) {
                    JSONObject entry = (JSONObject) activity.get(index);
                    // A missing or non-numeric amount counts as 0 and shows "+₹0" in the accent
                    // colour.
                    double amount = entry.optDouble("amount", 0.0);
                    // The divider goes only between rows, never above the first.
                    if (index > 0) OrderScreens.ListDivider(0, composer);
                    // This opens the row node, which is closed after the amount. The column opened
                    // next is closed before the amount, so the amount sits beside the column
                    // rather than under it.
                    Nodes.start(composer, Rows.measurePolicy(LayoutDefaults.start, Alignments.centerVertically, composer, 0), Paddings.paddingSymmetric(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 12.0F));
                    Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), Weights.fill());
                    Texts.text(entry.optString("title"), null, Theme.textPrimary, Fonts.sp(15), FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
                    // A missing "at" reaches the formatter as an empty string.
                    Texts.text(TimeFormatter.format(entry.optString("at")), null, Theme.textSecondary, Fonts.sp(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
                    composer.endNode();
                    // Money in reads "+₹500" in the accent colour, money out "-₹399".
                    String text = (amount < 0 ? "-" : "+") + AppHelpers.formatRupees(Math.abs(amount));
                    Texts.text(text, null, amount < 0 ? Theme.textPrimary : Theme.accent, Fonts.sp(15), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
