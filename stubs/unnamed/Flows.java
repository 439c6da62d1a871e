// Stands in for the first commit's Flows holder of coroutine helpers, here its forwarder for Kotlin
// state machines that pass their own continuation: withScope is kotlinx's coroutineScope.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Flows {
    public static Object withScope(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }
}
