/*
 * Content of two list sections, by tag: 4 the status badge at the end of a support request's
 * card, 8 the referral sheet's invites, one row per friend with the invite's status.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class StepLambda implements Function3<Object, Composer, Integer, Unit> {
    /**
     * Holds a SupportRequest when tag is 4; any other tag reads it as a ReferralState, so the tag
     * and data must be built as a pair.
     */
    public final Object data;
    public final byte tag;

    public StepLambda(Object data, byte tag) {
        this.data = data;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // When (changed & 17) == 16, no recomposition is forced and the inputs count as unchanged,
        // so the work may be skipped; skipToGroupEnd then keeps the previously drawn content.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (tag == 4) {
            String status = ((SupportRequest) data).status;
            // The badge gets the readable label ("in_review" gives "In review") and the raw
            // status, kept as is.
            OrderScreens.StatusBadge(label(status), status, composer, 0);
            return Unit.INSTANCE;
        }
        List<JSONObject> invites = ((ReferralState) data).invites;
        // Each branch opens a replace group with its own key, so switching between the empty
        // message and the list does not reuse the other branch's slots.
        if (invites.isEmpty()) {
            composer.startReplaceGroup(-1931473710);
            Texts.text("No invites yet. Share your code to invite friends.", Paddings.padding(ModifierCompanion.INSTANCE, 16.0F), Theme.textSecondary, Fonts.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1931300154);
            for (int index = 0; index < invites.size(); index++) {
                JSONObject invite = invites.get(index);
                // Dividers go only between rows: three invites draw two dividers.
                if (index > 0) OrderScreens.ListDivider(0, composer);
                // Opens a full-width row padded 16 across and 12 down; endNode below closes it, so
                // each start has one matching end.
                Nodes.start(composer, Rows.measurePolicy(LayoutDefaults.start, Alignments.centerVertically, composer, 0), Paddings.paddingSymmetric(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 12.0F));
                Texts.text(invite.optString("name"), Weights.fill(), Theme.textPrimary, Fonts.sp(15), FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
                String status = invite.optString("status");
                OrderScreens.StatusBadge(label(status), status, composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** "in_review" reads "In review". */
    private static String label(String status) {
        // Only the first character is upper-cased; an empty status, which optString gives for a
        // missing key, returns early because charAt(0) would throw.
        String words = status.replace('_', ' ');
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
