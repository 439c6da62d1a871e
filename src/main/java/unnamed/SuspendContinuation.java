/*
 * Continuation for one suspending call. On resume it stores the result and then calls
 * SuspendingCalls.call again with itself, returning what that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   // Stores the result, flags the continuation as resumed and re-enters the suspending call.
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int label = this.label;
      // Keeps the low bits of label and sets the sign bit before control re-enters the call.
      this.label = label | Integer.MIN_VALUE;
      return SuspendingCalls.call(null, null, this);
   }

   public SuspendContinuation(Continuation completion) {
      super(completion);
   }
}
