/*
 * The Orders tab: Active and Past chips, the orders waiting for the customer's go-ahead
 * (ScreenContentLambda case 0, whose card confirms one), the card that hands the device's location
 * on for the rider while an order is active (ContentLambda mode 1), then the chosen tab's orders
 * (ComposeContentLambda kind 8) or its empty panel (kind 10).
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A holder of static functions only, with a private constructor so it is never instantiated.
 */
public final class OrdersScreen {
    private OrdersScreen() {
    }

    /** Delivered and cancelled orders are past; every other one is active. */
    static boolean isPast(Order order) {
        // The comparison is exact and case-sensitive. A status of "Delivered" or "canceled"
        // therefore counts as active.
        return order.status.equals("delivered") || order.status.equals("cancelled");
    }

    /**
     * A restart group wraps the tab. When its scope is invalidated, it calls itself again through
     * updateScope at the end.
     */
    public static void OrdersTab(AccountViewModel viewModel, Function0 onBookPickup, Function1 onOpenOrder, Composer composer, int changed) {
        composer.startRestartGroup(-1160436158);
        // The first argument is the constant true, so the body runs whenever Compose executes this
        // group. Whether the parameters changed is not considered.
        if (composer.shouldExecute(true, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The selected tab is remembered state that starts as "active". locating starts false
            // and is passed only to the location card.
            MutableState tab = AccountScreens.remember(composer, "active");
            MutableState locating = AccountScreens.remember(composer, Boolean.FALSE);
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            // A column that fills the available size, scrolls vertically and has 20 padding on
            // every side. It stays open until the endNode at the bottom.
            Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0),
                    Paddings.padding(Modifiers.verticalScroll(Sizes.FILL_MAX_SIZE, Modifiers.rememberScrollState(composer), true), 20.0F));
            OrderScreens.HeadingText("Orders", null, composer, 6, 2);
            Spacers.Spacer(composer, Sizes.height(root, 12.0F));
            Nodes.start(composer, Rows.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), Alignments.centerVertically, composer, 0), root);
            // Each chip writes its option into tab through OptionSelectAction. A chip shows as
            // selected when its option equals the tab's current value.
            OrderScreens.ToggleChip(0, 8, new OptionSelectAction("active", tab, (byte) 0), composer, null, "Active", "active".equals(tab.getValue()), true);
            OrderScreens.ToggleChip(0, 8, new OptionSelectAction("past", tab, (byte) 0), composer, null, "Past", "past".equals(tab.getValue()), true);
            composer.endNode();
            OrderScreens.SubtitleText("TO CONFIRM", null, 4.0F, composer, 390, 2);
            // A pending order's card confirms it, then shows the active orders
            Function1 confirm = item -> {
                // confirmOrder returns at once when there is no token or a request is already
                // submitting. Quick repeated taps therefore start only one request.
                PackagePurchaseKt.confirmOrder(viewModel, context, (PendingOrder) item);
                return Unit.INSTANCE;
            };
            // This pending-orders lambda is invoked directly rather than remembered, so it
            // composes inline in this column. It receives the action that selects "active" along
            // with the confirm handler.
            new ScreenContentLambda(new OptionSelectAction("active", tab, (byte) 0), viewModel, confirm, (byte) 0).invoke(ColumnScope.INSTANCE, composer, 0);
            List<Order> orders = new ArrayList<>();
            SubscriptionPlan plan = viewModel.getPlan();
            // When there is no plan, the loop runs over an empty list, so the empty panel is
            // drawn.
            for (Order order : plan == null ? new ArrayList<Order>() : plan.orders) {
                // An order is kept when its being past matches the Past tab being selected. For
                // example, on "past", a "delivered" order gives true == true and is kept, while a
                // "washing" order gives false == true and is dropped.
                if (isPast(order) == "past".equals(tab.getValue())) {
                    orders.add(order);
                }
            }
            Spacers.Spacer(composer, Sizes.height(root, 16.0F));
            // The empty panel gets the current tab value and onBookPickup.
            if (orders.isEmpty()) {
                composer.startReplaceGroup(-1160436159);
                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1160436160, true,
                        new ComposeContentLambda(tab.getValue(), onBookPickup, (byte) 10), composer, 54), composer, 48);
                composer.endReplaceGroup();
            } else {
                // The location card appears only on the Active tab, and only when that tab has at
                // least one order.
                composer.startReplaceGroup(-1160436161);
                // The location card sends the fix with the tab's search, so the rider finds the customer
                if ("active".equals(tab.getValue())) {
                    Function0 sendLocation = () -> {
                        // The current category is passed back unchanged, so only the location
                        // argument carries anything new.
                        viewModel.selectCategory(viewModel.getSelectedCategory(), viewModel.getCurrentLocation());
                        return Unit.INSTANCE;
                    };
                    OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1160436162, true,
                            new ContentLambda(viewModel, sendLocation, locating), composer, 54), composer, 48);
                    Spacers.Spacer(composer, Sizes.height(root, 12.0F));
                }
                // The list receives only the filtered orders and the callback that opens one.
                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1160436163, true,
                        new ComposeContentLambda(orders, onOpenOrder, (byte) 8), composer, 54), composer, 48);
                composer.endReplaceGroup();
            }
            // This closes the scrolling column. The chip row was already closed right after the
            // chips.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when Compose keeps no restart scope for this group.
        // Otherwise the lambda redraws with the same arguments and changed ORed with 1.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                OrdersTab(viewModel, onBookPickup, onOpenOrder, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
