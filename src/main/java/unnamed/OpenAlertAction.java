/*
 * Opens the detail of the order an alert is about, or a tracked garment belongs to, when the home
 * lists that order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenAlertAction implements Function1<Object, Unit> {
    public final AccountViewModel viewModel;
    public final MutableState route;

    public OpenAlertAction(AccountViewModel viewModel, MutableState route) {
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public Unit invoke(Object item) {
        String orderId = item instanceof OrderSummary ? ((OrderSummary) item).orderId : ((OrderStatus) item).orderId;
        SubscriptionPlan plan = viewModel.getPlan();
        if (plan != null) {
            for (Order order : plan.orders) {
                if (order.id.equals(orderId)) {
                    route.setValue(order);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
