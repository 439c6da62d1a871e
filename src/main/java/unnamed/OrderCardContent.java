/*
 * Restart block of OrderScreens.OrderCard: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument of one OrderCard call, so that a redraw passes back exactly the values of
 * the first call. Both changed and defaults are the caller's Compose bit masks.
 */
public final class OrderCardContent implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String subtitle;
    private final VectorIcon icon;
    private final String value;
    private final Function0 onClick;
    private final Function3 trailing;
    private final int changed;
    private final int defaults;

    public OrderCardContent(String title, String subtitle, VectorIcon icon, String value, Function0 onClick, Function3 trailing, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.value = value;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer that Compose passes is not read. The defaults mask goes through as captured,
        // so parameters left at their defaults stay defaulted. Only changed is altered, by ORing
        // in bit 0 before updateChangedFlags.
        OrderScreens.OrderCard(title, subtitle, icon, value, onClick, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
