/*
 * Continuation for a suspended emit. When resumed, it stores the result, sets the sign bit of
 * label, and calls the collector's emit again with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
   public FlowCollector savedFlow;
   public Object result;
   public int label;
   public final FlowCollector collector;

   public EmitContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
