/*
 * LaunchedEffect block of an order card's countdown: while the scheduled time is ahead it moves
 * the card's clock ([now]) on every 30 seconds, so the countdown text follows the time.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownTickEffect(
    @JvmField val scheduledAt: Long?,
    @JvmField val now: MutableLongState,
    completion: Continuation<*>?,
    @JvmField val tag: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val tick: suspend () -> Unit = {
            while (scheduledAt != null && scheduledAt > now.longValue) {
                delay(30_000L)
                now.longValue = System.currentTimeMillis()
            }
        }
        return tick.startCoroutineUninterceptedOrReturn(completion)
    }
}
