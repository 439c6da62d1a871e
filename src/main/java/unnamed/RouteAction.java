/*
 * The signed-in app's navigation callbacks over its route state: called with an argument
 * (onNavigate's route name, onOpenOrder's order) it shows that route; called without one (back)
 * it shows its fixed route, the home.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RouteAction implements Function0<Unit>, Function1<Object, Unit> {
    public final MutableState route;
    public final Object target;

    public RouteAction(MutableState route, Object target) {
        this.route = route;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        route.setValue(target);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object next) {
        route.setValue(next);
        return Unit.INSTANCE;
    }
}
