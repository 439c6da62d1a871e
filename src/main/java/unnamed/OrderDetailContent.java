/*
 * Body of an order's detail screen: its status with the badge, the rider on the way (with a call),
 * then items, payment, status history and notes, each drawn by an OrderSummaryContent section.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Each section of the screen wraps the same order in its own remembered composable lambda. The
 * OrderSummaryContent tag picks what that lambda draws: 0 is the badge passed as OrderCard's
 * trailing slot, 1 the items, 2 the payment, 3 the status history and 4 the notes.
 */
public final class OrderDetailContent implements ComposeLambda {
    public final Order order;

    public OrderDetailContent(Order order) {
        this.order = order;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Compose's shouldExecute decides whether the body runs. Its first argument works out as
        // follows: changed of 16 gives 16 & 17 = 16, which is false, while 17 gives 17, which is
        // true. When the body does not run, the else branch keeps the group's earlier output.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Order order = this.order;
            // Status title with the order number under it and the badge at its end
            OrderScreens.OrderCard(OrderScreens.statusMessage(order.status, order.statusDetail), "Order " + order.orderNumber, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1960337013, true, new OrderSummaryContent(order, (byte) 0), composer, 54), composer, 196608, 28);
            // The two branches open replace groups with different keys, and the else branch is
            // left empty. This keeps the slot table aligned when a rider is assigned or removed
            // between recompositions.
            if (order.rider != null) {
                composer.startReplaceGroup(-1960337006);
                // The Context is read from LocalContext here and handed, with the rider, to the
                // rider section (ComposeContentLambda kind 9).
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1960337005, true, new ComposeContentLambda(order.rider, context, (byte) 9), composer, 54), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1960337004);
                composer.endReplaceGroup();
            }
            // Each heading is plain text with a 4.0F argument. The section under it gets only its
            // content lambda, and null for the first argument.
            OrderScreens.SubtitleText("ITEMS", null, 4.0F, composer, 390, 2);
            OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1960337012, true, new OrderSummaryContent(order, (byte) 1), composer, 54), composer, 48);
            OrderScreens.SubtitleText("PAYMENT", null, 4.0F, composer, 390, 2);
            OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1960337011, true, new OrderSummaryContent(order, (byte) 2), composer, 54), composer, 48);
            OrderScreens.SubtitleText("STATUS HISTORY", null, 4.0F, composer, 390, 2);
            OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1960337010, true, new OrderSummaryContent(order, (byte) 3), composer, 54), composer, 48);
            // Notes only when the order has some
            if (!StringsKt.isBlank(order.notes)) {
                // The notes section is drawn only when the notes are not blank. isBlank is also
                // true for an empty or whitespace-only string, so notes of "   " show no section.
                // The empty else group mirrors the rider branch.
                composer.startReplaceGroup(-1960337009);
                OrderScreens.SubtitleText("NOTES", null, 4.0F, composer, 390, 2);
                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1960337008, true, new OrderSummaryContent(order, (byte) 4), composer, 54), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1960337007);
                composer.endReplaceGroup();
            }
        } else {
            // When the body is skipped, the previously composed section tree is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
