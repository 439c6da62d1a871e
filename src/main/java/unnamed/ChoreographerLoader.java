/*
 * Suspend lambda that returns the Choreographer of the calling thread. invoke builds a fresh copy
 * through create, which ignores the value passed to it, and runs invokeSuspend on that copy at
 * once. invokeSuspend first rethrows any failure carried in the result, then returns
 * Choreographer.getInstance().
 */
package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerLoader extends SuspendLambda implements SuspendBiFunction {
   public ChoreographerLoader(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ChoreographerLoader(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ChoreographerLoader loader = (ChoreographerLoader)this.create((CoroutineScope)scope, (Continuation)completion);
      return loader.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return Choreographer.getInstance();
   }
}
