/*
 * Continuation for one suspending call. On resume it stores the result and then calls
 * SuspendingCalls.call again with itself.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
   public Object result;
   public int label;

   // Stores the result, flags the continuation as resumed and re-enters the suspending call.
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int label = this.label;
      // Keeps the low bits of label and sets the sign bit before control re-enters the call.
      this.label = label | Integer.MIN_VALUE;
      SuspendingCalls.call(null, null, this);
      return CoroutineSignals.COROUTINE_SUSPENDED;
   }

   public SuspendContinuation(Continuation completion) {
      super(completion);
   }
}
