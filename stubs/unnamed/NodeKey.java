/* Stand-in for Compose UI's node callbacks, by kind: 9 tells a still attached observer node that its reads changed. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NodeKey implements Function1<Object, Unit> {
    private final byte kind;

    public NodeKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        FlagWrapper wrapper = (FlagWrapper) scope;
        if (wrapper.isFlagSet()) ((ObserverNode) wrapper.delegate).onObservedReadsChanged();
        return Unit.INSTANCE;
    }
}
