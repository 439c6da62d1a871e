/*
 * Trailing content of a row of the home screen's other-orders card: the order's status badge.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class OrderTrailingContent implements ComposeLambda {
    public final Order order;
    public final byte tag;

    public OrderTrailingContent(Order order, byte tag) {
        this.order = order;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            OrderScreens.StatusBadge(order.badgeLabel, order.badgeKey, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
