/*
 * Calls library pieces directly on hand-built input and asserts on what each one returns or
 * changes. Suspending pieces are called in one of two ways. Some get the test's own continuation
 * through suspendCoroutineUninterceptedOrReturn. Others run inside runBlocking, whose event loop
 * also runs the coroutines the tests launch. ListApplier gives the change-list operations a plain
 * list to act on, so their effects show up as list contents. Each test builds its own objects, so
 * no state is shared between tests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kotlinx's event loop, which ResumeTask is scheduled on

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.EventLoopImplBase
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The library pieces that no screen uses, each run on made-up input. In Robolectric, because
 * kotlinx's exception recovery looks for android.os.Build, which only the sandbox can load.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    /**
     * Only remove and clear change the list; every other tree call is a no-op. So an operation
     * under test can only show its effect through removals, clears or direct edits of current.
     */
    private class ListApplier(override val current: MutableList<Any?>) : Applier<MutableList<Any?>> {
        override fun down(node: MutableList<Any?>) {}
        override fun up() {}
        override fun insertTopDown(index: Int, instance: MutableList<Any?>) {}
        override fun insertBottomUp(index: Int, instance: MutableList<Any?>) {}
        /**
         * subList(index, index + count).clear() drops count elements starting at index. With index
         * 1 and count 2 on a, b, c, d, this leaves a, d.
         */
        override fun remove(index: Int, count: Int) = current.subList(index, index + count).clear()
        override fun move(from: Int, to: Int, count: Int) {}
        override fun clear() = current.clear()
    }

    @Test
    fun changeListOperationsRemoveUpdateAndInvoke() {
        val applier = ListApplier(mutableListOf("a", "b", "c", "d"))
        // The asserted result a, d matches removing two entries from index 1, the two numbers
        // given in OperationArgs.
        FillLayoutSpec.DEFAULT_SPEC.execute(OperationArgs(1, 2), applier, null, null, null)
        assertEquals(listOf("a", "d"), applier.current)
        // The lambda appends a value to the node it is handed. The result a, d, e shows the
        // operation applied it to the applier's current list with e.
        val add: (Any?, Any?) -> Unit = { node, value -> @Suppress("UNCHECKED_CAST") (node as MutableList<Any?>).add(value) }
        PairApplier.defaultInstance.execute(OperationArgs("e", add), applier, null, null, null)
        assertEquals(listOf("a", "d", "e"), applier.current)
        val composition = Composition(applier, Recomposer(EmptyCoroutineContext))
        var seen: Any? = null
        // The lambda records what it is called with. The identity check shows the operation passes
        // the composition object itself, not a copy or wrapper.
        InvokeOp.DEFAULT.execute(OperationArgs({ c: Any? -> seen = c }, composition), applier, null, null, null)
        assertTrue(seen === composition)
        composition.dispose()
    }

    @Test
    fun arrayMapHoldsAndRemovesEntries() {
        val arrayMap = ArrayMap(0)
        @Suppress("UNCHECKED_CAST") val map = arrayMap as MutableMap<Any?, Any?> // its views, not its cache fields
        map.putAll(mapOf("a" to 1, "b" to 2, "c" to 3))
        assertEquals(3, map.size)
        assertEquals(2, map["b"])
        // containsAllKeys is true only when every listed key is present; the single missing key z
        // makes it false.
        assertTrue(arrayMap.containsAllKeys(listOf("a", "c")))
        assertFalse(arrayMap.containsAllKeys(listOf("a", "z")))
        // setValue on an entry writes through to the map, so the values become 10, 20 and 30.
        for (entry in map.entries) entry.setValue((entry.value as Int) * 10)
        assertEquals(setOf(10, 20, 30), map.values.toSet())
        // Duplicate and absent keys are accepted. Removing a, a and z reports true because a was
        // removed, while a list holding only the absent z reports false.
        assertTrue(arrayMap.removeAllKeys(listOf("a", "a", "z")))
        assertFalse(arrayMap.removeAllKeys(listOf("z")))
        // Removing through the key iterator drops the first key it yields. Only b and c are left
        // at this point, and the final map holding just c shows that b came first.
        val keys = map.keys.iterator()
        keys.next()
        keys.remove()
        assertEquals(mapOf("c" to 30), HashMap(map))
    }

    @Test
    fun completerHandleSettlesOnce() {
        // The first complete wins. The later complete and the exceptional completion are ignored,
        // so get returns first.
        val handle = CompleterHandle()
        handle.completer = Completer(FutureImpl())
        val future = handle.completer.future
        handle.complete("first")
        handle.complete("second")
        handle.completeExceptionally(IllegalStateException())
        assertEquals("first", future.get())

        // This handle is finalized while its future is still pending, with a tag set and a pending
        // job attached.
        val leaked = CompleterHandle()
        leaked.completer = Completer(FutureImpl())
        leaked.tag = "upload"
        leaked.pendingJob = ResolvableFuture()
        val pending = leaked.completer.future
        val cancellation = leaked.pendingJob
        // Calling finalize directly makes the handle fail its future with
        // LeakedCompleterException, whose message ends with the tag, and finish its pending job.
        leaked.finalize()
        // get reports the failure wrapped in another exception, so the leak exception is reached
        // through its cause.
        val failure = runCatching { pending.get() }.exceptionOrNull()!!.cause!!
        assertTrue(failure is LeakedCompleterException && failure.message!!.endsWith("The tag was: upload"))
        assertTrue(cancellation.isDone)
    }

    // Kotlin sees hasNextSuspend(Continuation) as a suspend function.
    private suspend fun ChannelIteratorImpl.hasNext() = hasNextSuspend() as Boolean

    @Test
    fun channelIteratorYieldsWhatWasSentThenEnds() = runBlocking {
        val channel = Channel()
        // The sender yields after every third value so that sends and receives interleave.
        // close(null) then ends iteration normally after all 40 values.
        launch {
            for (i in 1..40) {
                channel.send(i)
                if (i % 3 == 0) yield()
            }
            channel.close(null)
        }
        val received = mutableListOf<Any?>()
        val iterator = ChannelIteratorImpl(channel)
        // hasNext suspends until a value or a close arrives, and it returns false once the channel
        // is closed without a cause.
        while (iterator.hasNext()) received += iterator.next()
        assertEquals((1..40).toList(), received)

        val failed = Channel()
        // Closing with a cause makes hasNext throw that cause instead of returning false.
        launch { failed.close(IllegalStateException("gone")) }
        val thrown = runCatching { ChannelIteratorImpl(failed).hasNext() }.exceptionOrNull()
        assertEquals("gone", thrown?.message)
    }

    /**
     * The 10 second timeout fails the test instead of hanging if a continuation is never resumed.
     */
    @Test(timeout = 10_000)
    fun continuationsResumeTheirCallers() = runBlocking {
        // SuspendContinuation hands the call's result back once the call resumes.
        assertEquals(Unit, suspendCoroutineUninterceptedOrReturn<Any?> { SuspendingCalls.call(null, null, it) })
        // ResumeTask, scheduled on the event loop, resumes the waiting coroutine after its delay.
        val loop = coroutineContext[ContinuationInterceptor] as EventLoopImplBase
        // ResumeTask is given the absolute deadline start plus 20 ms in nanoseconds. The
        // elapsed-time check confirms the coroutine was not resumed before that deadline.
        val start = System.nanoTime()
        suspendCancellableCoroutine<Unit> { cont ->
            loop.schedule(start, ResumeTask(loop, start + 20_000_000L, cont))
        }
        assertTrue(System.nanoTime() - start >= 20_000_000L)
        // Collecting both values into NoOpCollector must finish without throwing.
        flowOf(1, 2).collect(NoOpCollector.INSTANCE)
    }

    @Test(timeout = 10_000)
    fun transactionBodyEmitsTheQueryResult() = runBlocking {
        val received = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { received += it }
        // The template gets the table name orders and a Callable that returns 42.
        val template = TransactionContinuation(true, Database(), arrayOf("orders"), Callable { 42 }, null)
        // Invoking the template with the collector and the test's continuation emits the query
        // result once. The call's own value is Unit.
        val done = suspendCoroutineUninterceptedOrReturn<Any?> { template.invoke(collector, it) }
        assertEquals(Unit, done)
        assertEquals(listOf<Any?>(42), received)
    }

    @Test(timeout = 10_000)
    fun lockedSectionYieldsToAHigherPriorityAndReleases() = runBlocking {
        val lock = PriorityLock()
        // The Default-priority section holds the lock and waits forever.
        val first = launch { coroutineScope(lockedSection(LockPriority.Default, lock, { awaitCancellation() }, Unit)) }
        // yield lets the launched coroutine run on runBlocking's loop and take the lock before the
        // higher-priority request is made.
        yield()
        // The UserInput section preempts the holder. The holder is cancelled, the new body returns
        // second, and afterwards no owner is recorded and the mutex is unlocked.
        assertEquals("second", coroutineScope(lockedSection(LockPriority.UserInput, lock, { "second" }, Unit)))
        assertTrue(first.isCancelled)
        assertEquals(null, lock.currentOwner.get())
        assertFalse(lock.mutex.isLocked)
    }

    @Test
    fun alphaRampsUpThenTowardsOne() {
        val state = AlphaAnimationState()
        state.startTime = 100
        state.fadeInDelay = 200
        state.holdStart = -1
        // Before startTime (50 against 100) the alpha is 0. At 200, 100 ms after start with a 200
        // ms fade-in delay and no hold (-1), it is 0.25.
        assertEquals(0f, state.getAlphaAt(50), 0f)
        assertEquals(0.25f, state.getAlphaAt(200), 1e-6f)
        state.holdStart = 1000
        state.rampDuration = 100
        state.holdAlpha = 0.4f
        // At 1050, halfway through the 100 ms ramp that starts at holdStart 1000, the alpha has
        // risen from holdAlpha 0.4 to 0.8, towards 1.
        assertEquals(0.8f, state.getAlphaAt(1050), 1e-6f)
    }

    @Test
    fun scrollByMovesTheStateAndAnswersWhatItTookAlongTheOrientation() = runBlocking {
        val state = ScrollState()
        val logic = ScrollLogic(state, DragOrientation.Vertical, false)
        // scrollBy takes a ContinuationImpl, so the test's continuation is cast to one. With
        // Vertical orientation only the y part is used: a (5, 40) drag answers (0, 40).
        val down = suspendCoroutineUninterceptedOrReturn<Any?> { FlowUtils.scrollBy(logic, Offset.ofFloats(5f, 40f), it as ContinuationImpl) }
        assertEquals(PackedOffset(Offset.ofFloats(0f, 40f)), down)
        // Back up past the top: only the 40 px there are get taken.
        val up = suspendCoroutineUninterceptedOrReturn<Any?> { FlowUtils.scrollBy(logic, Offset.ofFloats(0f, -100f), it as ContinuationImpl) }
        assertEquals(PackedOffset(Offset.ofFloats(0f, -40f)), up)
        // The value is back at 0, showing the scroll stopped at the top instead of going negative.
        assertEquals(0, state.value)
    }
}
