/*
 * Suspend lambda that runs a database transaction body. When invoked with a value collector, it
 * builds a TransactionBody from the captured transaction flag, database, table names and callable.
 * It runs that body through Flows.withScope and returns Unit once it finishes.
 */
package unnamed

import java.util.concurrent.Callable

class TransactionContinuation(
    @JvmField val inTransaction: Boolean,
    @JvmField val database: Database?,
    @JvmField val tableNames: Array<String>?,
    @JvmField val callable: Callable<*>?,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), SuspendBiFunction {
    @JvmField
    var started: Boolean = false

    /**
     * Set only on the copy made by create, from the invoke argument; the template keeps null.
     */
    @JvmField
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val continuation = TransactionContinuation(this.inTransaction, this.database, this.tableNames, this.callable, completion)
        continuation.collector = value
        return continuation
    }

    /**
     * Each call runs a fresh copy, so the template's own started flag is never set.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = this.create(p1 as ValueCollector?, p2 as Continuation<*>?)
        return (created as TransactionContinuation).invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.started
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val body = TransactionBody(this.inTransaction, this.database, this.collector as ValueCollector?, this.tableNames, this.callable, null)
            // started is set before the call so that a resume skips building the body again and
            // returns Unit.
            this.started = true
            val outcome = Flows.withScope(body, this)
            val suspended = CoroutineSignals.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.instance
    }
}
