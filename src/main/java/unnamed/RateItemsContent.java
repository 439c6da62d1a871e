/*
 * Card body of one rate-card category (kind 0): a row per item with its price, divided.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

public final class RateItemsContent implements ComposeLambda {
    public final List<RateItem> items;
    public final byte kind;

    public RateItemsContent(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // 0x11 is 17. The body is skipped only when the scope slot reads 16 and bit 0 isn't
        // forced.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            for (int i = 0; i < items.size(); i++) {
                RateItem item = items.get(i);
                // A divider goes before every row except the first, so n items draw n − 1 dividers
                // and an empty list draws nothing.
                if (i > 0) {
                    OrderScreens.ListDivider(0, composer);
                }
                // Each item becomes a card with its name as the title and its price formatted as
                // rupees in the fourth slot.
                OrderScreens.OrderCard(item.name, null, null, AppHelpers.formatRupees(item.price), null, null, composer, 0, 54);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
