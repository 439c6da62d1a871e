/*
 * Suspend lambda that runs a database transaction body. When invoked with a value collector, it
 * builds a TransactionBody from the captured transaction flag, database, table names and callable.
 * It runs that body through Flows.withScope and returns Unit once it finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

class TransactionContinuation(
    @JvmField val inTransaction: Boolean,
    @JvmField val database: Database?,
    @JvmField val tableNames: Array<String>?,
    @JvmField val callable: Callable<*>?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    /**
     * Set only on the copy made by create, from the invoke argument; the template keeps null.
     */
    @JvmField
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = TransactionContinuation(this.inTransaction, this.database, this.tableNames, this.callable, completion)
        continuation.collector = value
        return continuation as Continuation<Unit>
    }

    /**
     * Each call runs a fresh copy, so the template's own started flag is never set.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = this.create(p1 as FlowCollector<*>?, p2 as Continuation<*>)
        return (created as TransactionContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val resumed = this.started
        if (resumed) {
            if (!resumed) {
                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val body = TransactionBody(this.inTransaction, this.database, this.collector as FlowCollector<Any?>?, this.tableNames, this.callable, null)
            // started is set before the call so that a resume skips building the body again and
            // returns Unit.
            this.started = true
            val outcome = Flows.withScope(body, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
