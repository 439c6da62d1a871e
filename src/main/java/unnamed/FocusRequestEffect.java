/*
 * Suspend block of RequestFocusOnStart's LaunchedEffect: once the effect starts, after the
 * first composition is applied, it moves the focus to focusTarget's field.
 * Only kind 0 is made.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FocusRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FocusTarget focusTarget;
    private final byte kind;

    public FocusRequestEffect(FocusTarget focusTarget, Continuation completion, byte kind) {
        super(2, completion);
        this.focusTarget = focusTarget;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FocusRequestEffect(focusTarget, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FocusRequestEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        focusTarget.requestFocus();
        return Unit.INSTANCE;
    }
}
