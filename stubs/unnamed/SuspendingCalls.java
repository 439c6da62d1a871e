// Stands in for the suspend function whose state machine SuspendContinuation is (the files don't
// say which one): call(receiver, argument) suspends once, letting other coroutines run, and then
// returns Unit.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;

public final class SuspendingCalls {
    public static Object call(Object receiver, Object argument, Continuation completion) {
        SuspendContinuation frame;
        // A frame coming back with its sign bit set is this call resuming.
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(completion);
        }
        if (frame.label == 0) {
            frame.label = 1;
            Object yielded = YieldKt.yield(frame);
            if (yielded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return yielded;
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        return Unit.INSTANCE;
    }
}
