/*
 * Click action of the support cards: calls openTab with the route its tag names (11 support,
 * 12 rate card, 13 stores).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateAction implements Function0<Unit> {
    public final Function1 openTab;
    public final byte tag;

    public NavigateAction(Function1 openTab, byte tag) {
        this.openTab = openTab;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        openTab.invoke(tag == 11 ? "support" : tag == 12 ? "rates" : "stores");
        return Unit.INSTANCE;
    }
}
