/*
 * Restart block of PickupScreens.showOrderCard: replays the card with its order and click action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * tag is stored but invoke never reads it, so every instance replays showOrderCard the same way.
 */
public final class OrderCardBlock implements Function2<Composer, Integer, Unit> {
    public final Order order;
    public final Function0 onClick;
    public final int changed;
    public final byte tag;

    public OrderCardBlock(Order order, Function0 onClick, int changed, byte tag) {
        this.order = order;
        this.onClick = onClick;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is unused. changed | 1 forces the card to redraw with the same order
        // and click action.
        PickupScreens.showOrderCard(order, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
