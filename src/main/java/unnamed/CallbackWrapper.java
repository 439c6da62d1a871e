/*
 * Click action of the home screen's bell and tiles: calls onNavigate with the route its tag names
 * (0 alerts, 1 stores, 5 rate card, 6 track a tag).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements Function0<Unit> {
    public final Function1 onNavigate;
    public final byte tag;

    public CallbackWrapper(Function1 onNavigate, byte tag) {
        this.onNavigate = onNavigate;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        switch (tag) {
            case 0:
                onNavigate.invoke("alerts");
                break;
            case 1:
                onNavigate.invoke("stores");
                break;
            case 5:
                onNavigate.invoke("rates");
                break;
            default:
                onNavigate.invoke("track");
                break;
        }
        return Unit.INSTANCE;
    }
}
