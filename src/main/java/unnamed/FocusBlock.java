/*
 * The PIN box's layer block: moves the box sideways by its transform's shake offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusBlock implements Function1 {
    public final PinBoxTransform transform;
    public final byte kind;

    public FocusBlock(PinBoxTransform transform, byte kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        ((Layer) layer).translationX = this.transform.offsetX.getFloatValue();
        return Unit.INSTANCE;
    }
}
