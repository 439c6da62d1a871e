/* Stand-in for the handler DrawLayerAction's second kind makes per FlagEvent: it keeps what it was made from. */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagEventHandler {
    public final boolean flag;
    public final Function0 first;
    public final Function0 second;
    public final FlagEvent event;
    public final Function1 callback;

    public FlagEventHandler(boolean flag, Function0 first, Function0 second, FlagEvent event, Function1 callback) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.event = event;
        this.callback = callback;
    }
}
