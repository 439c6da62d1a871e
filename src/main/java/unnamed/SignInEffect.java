/*
 * The sign-in screen's effects, picked by kind: 0 counts the wait before a resend down by one each
 * second (the effect runs again for each new value); 1 shakes the PIN box through its offsets; 2
 * gives a step's first field the focus.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class SignInEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;
    /** Where a resumed run goes on: the next shake offset, or past the countdown's delay. */
    public int step;

    public SignInEffect(Object target, byte kind, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SignInEffect(this.target, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SignInEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.kind == 0) {
            MutableIntState timer = (MutableIntState) this.target;
            if (this.step == 0) {
                if (timer.getIntValue() <= 0) {
                    return Unit.INSTANCE;
                }
                this.step = 1;
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
            }
            timer.setIntValue(timer.getIntValue() - 1);
            return Unit.INSTANCE;
        }
        if (this.kind == 2) {
            ((FocusTarget) this.target).requestFocus();
            return Unit.INSTANCE;
        }
        PinBoxTransform transform = (PinBoxTransform) this.target;
        while (this.step < PinBoxTransform.SHAKE.length) {
            transform.offsetX.setFloatValue(PinBoxTransform.SHAKE[this.step++]);
            if (DelayKt.delay(40L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
