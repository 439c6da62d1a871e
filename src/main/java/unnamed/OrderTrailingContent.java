/*
 * Trailing content of a card row, by tag: 0 an order's status badge (the home screen's
 * other-orders card), 1 the plan card offer's "Copy" label.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * One class serves the trailing slot of two kinds of row, chosen by tag. The order is read only
 * when tag is 0, so the Copy label does not depend on it.
 */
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
            // Any tag other than 0 falls to the Copy branch, not only 1. The two branches use
            // distinct group keys.
            if (tag == 0) {
                composer.startReplaceGroup(-1712935470);
                OrderScreens.StatusBadge(order.badgeLabel, order.badgeKey, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1712935471);
                // This is a label only, in the theme's accent colour at 13sp semi-bold. Nothing in
                // this block reacts to a tap.
                Texts.text("Copy", null, Theme.accent, Fonts.sp(13), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597446, 0, 262058);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
