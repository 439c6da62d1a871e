/*
 * Runs SuspendTask bodies, each built with its own arguments, against hand-built nodes, flows,
 * clocks and views, and asserts on what they report through callbacks and state. run invokes a
 * task with the test's continuation through suspendCoroutineUninterceptedOrReturn. A body that
 * finishes without suspending returns at once, and one that suspends resumes the caller later.
 * touch feeds one pointer change at a given position and time, so a sequence of touches builds a
 * drag or a tap. The gesture tests launch the task on an unconfined scope so it reacts inside each
 * touch call, and they cancel it at the end.
 */
package unnamed

import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.ScrollCaptureSession
import android.view.Surface
import android.view.View
import androidx.compose.runtime.BroadcastFrameClock
import java.util.function.Consumer
import org.robolectric.RuntimeEnvironment
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SuspendTask's library bodies, each run as its caller runs it, on made-up input. */
@RunWith(RobolectricTestRunner::class) // kotlinx reads android.os.Build when it cancels, which needs the sandbox
@Suppress("UNCHECKED_CAST")
class SuspendTaskLabelsTest {
    private suspend fun run(task: SuspendTask, argument: Any?): Any? = suspendCoroutineUninterceptedOrReturn { task.invoke(argument, it) }

    /**
     * Each touch sends one change with pointer id 0. The pressed and wasPressed flags make it a
     * down (true, false), a move (true, true) or an up (false, true).
     */
    private fun touch(node: GestureListener, x: Float, y: Float, at: Long, pressed: Boolean, wasPressed: Boolean) =
        node.onGesture(PointerEvent(listOf(PointerInputChange(0, at, pressed, wasPressed).apply { position = Offset.ofFloats(x, y) })), PointerEventPass.Main, 0)

    @Test
    fun aDragMovesByItsDeltasThenStopsWithItsVelocity() = runBlocking {
        var stopped = Float.NaN
        // The stop callback takes the velocity as its second argument and records it.
        val onStopped: suspend (Any?, Any?) -> Unit = { _, velocity -> stopped = velocity as Float }
        val node = DraggableNode(onStopped as Function3<Any?, Any?, Any?, Any?>)
        // A vertical drag from y 0 to 10 at 10 ms and on to 30 at 20 ms, released at 30 ms without
        // moving further.
        touch(node, 0f, 0f, 0, true, false)
        touch(node, 0f, 10f, 10, true, true)
        touch(node, 0f, 30f, 20, true, true)
        touch(node, 0f, 30f, 30, false, true)
        val ref = Ref.ObjectRef<Any?>()
        var moved = 0f
        // The inner task leaves the drag's state in ref for the stop task, and the outer one
        // reports each delta to the scope. The deltas 10 and 20 add up to 30.
        run(SuspendTask(SuspendTask(ref, node, null), node, DragOrientation.Vertical, null, 8.toByte()), DragEventScope { moved += it })
        assertEquals(30f, moved, 0f)
        // The stop task reads the stored drag state and reports the release velocity, expected as
        // about 2000 px per second for these moves.
        run(SuspendTask(node, ref.element, DragOrientation.Vertical, null, 9.toByte()), this)
        assertEquals(2000f, stopped, 0.1f)
    }

    @Test
    fun stateInCollectsOnStartAndResetsOnStopAndReset() = runBlocking {
        val state = MutableStateFlow<Any?>(0f)
        val command = SuspendTask(flowOf(1f, 2f), state, 0f, null, 10.toByte())
        // START collects the flow into state, leaving its last value, 2.
        run(command, SharingCommand.START)
        assertEquals(2f, state.value)
        run(command, SharingCommand.STOP)
        assertEquals(2f, state.value)
        // STOP leaves that value in place, while STOP_AND_RESET_REPLAY_CACHE restores the initial
        // 0.
        run(command, SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        assertEquals(0f, state.value)
    }

    @Test
    fun aTapPressesReleasesAndTaps() {
        // The node's own handler does nothing, so only the task under test reacts to the touches.
        val node = PointerInputNode(null, object : PointerInputEventHandler {
            override suspend fun PointerInputScope.invoke() {}
        })
        val seen = mutableListOf<Any?>()
        // onPress records where the press happened, then whether tryAwaitRelease saw a release
        // (true) instead of a cancel.
        val onPress: suspend (GestureTracker, Long) -> Unit = { tracker, at -> seen.add(at); seen.add(tracker.tryAwaitRelease()) }
        val onTap: (Any?) -> Any? = { seen.add(it) }
        // With Unconfined, the task runs up to its first suspension right here and is resumed
        // inside each touch call, so no dispatcher has to be pumped.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            run(SuspendTask(node, onPress as Function3<Any?, Any?, Any?, Any?>, onTap, null), this)
        }
        touch(node, 4f, 5f, 0, true, false)
        touch(node, 6f, 5f, 50, false, true)
        // The records are compared as a set, so their order is not checked.
        assertEquals(setOf(Offset.ofFloats(4f, 5f), true, Offset.ofFloats(6f, 5f)), seen.toSet())
        job.cancel()
    }

    @Test
    fun aPointerInputBlockCallsBackWithEachTap() {
        val node = PointerInputNode(null, object : PointerInputEventHandler {
            override suspend fun PointerInputScope.invoke() {}
        })
        val taps = mutableListOf<Any?>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            run(SuspendTask({ at: Any? -> taps.add(at) }, GestureHandler(), GestureConfig(PointerEventPass.Main, 8f), null, 0.toByte()), node)
        }
        // The first press and release are 1 px apart and give a tap at the release point (2, 1).
        // The second press moves 39 px before release and gives no tap.
        touch(node, 1f, 1f, 0, true, false)
        touch(node, 2f, 1f, 20, false, true)
        touch(node, 1f, 1f, 40, true, false)
        touch(node, 40f, 1f, 60, true, true)
        touch(node, 40f, 1f, 80, false, true)
        assertEquals(listOf<Any?>(Offset.ofFloats(2f, 1f)), taps)
        job.cancel()
    }

    @Test
    fun lifecycleWorkRunsOnItsDispatcherThenStopsObserving() = runBlocking {
        val observers = mutableListOf<LifecycleObserver>()
        // The lifecycle is always RESUMED and only records observers, so the test can see whether
        // the task removes its watcher.
        val owner = object : LifecycleOwner {
            override val lifecycle = object : Lifecycle() {
                override val currentState get() = State.RESUMED
                override fun addObserver(observer: LifecycleObserver) { observers.add(observer) }
                override fun removeObserver(observer: LifecycleObserver) { observers.remove(observer) }
            }
        }
        val watcher = object : LifecycleObserver {}
        owner.lifecycle.addObserver(watcher)
        val parent = Job()
        val clock = BroadcastFrameClock()
        var ranOn: Thread? = null
        var clockSeen: Any? = null
        // The worker records the thread it runs on and the value it is handed.
        val worker = Worker(parent, Dispatchers.IO) { ranOn = Thread.currentThread(); clockSeen = it }
        val holder = Ref.ObjectRef<Any?>().apply { element = JobHolder() }
        // Running under the frame clock's context lets the test check that the worker is handed
        // that same clock.
        withContext(clock) { run(SuspendTask(holder, worker, owner, watcher, null, 12.toByte()), this) }
        // The work ran on Dispatchers.IO, off the test's thread.
        assertNotSame(Thread.currentThread(), ranOn)
        assertSame(clock, clockSeen)
        // The holder ends up holding the parent job, and the empty observer list shows the watcher
        // was removed afterwards.
        assertSame(parent, (holder.element as JobHolder).job)
        assertTrue(observers.isEmpty())
    }

    @Test
    fun anAnimationToANewTargetCallsBackWithTheValueReached() {
        // The clock's new-awaiter callback is empty, so frames arrive only through the sendFrame
        // calls below.
        val clock = BroadcastFrameClock {}
        // The converter maps a Float to a one-dimensional vector and back, so Animatable can
        // animate a plain Float.
        val animatable = Animatable(0f, TwoWayConverter({ FloatVector1D(it as Float) }, { (it as FloatVector1D).value }), null, 4)
        val finished = mutableListOf<Any?>()
        val spec = mutableStateOf<Any?>(animatable.targetHolder)
        val callback = mutableStateOf<Any?>({ value: Any? -> finished.add(value) })
        // UNDISPATCHED starts the task at once, so it is already waiting for a frame before the
        // loop sends any.
        val job = CoroutineScope(Dispatchers.Unconfined + clock).launch(start = CoroutineStart.UNDISPATCHED) {
            run(SuspendTask(100f, animatable, spec, callback, null, 1.toByte()), this)
        }
        var time = 0L
        // Frames are sent 16 ms apart until the task ends. The time cap stops the loop if the
        // animation never finishes, and the assertion then fails.
        while (job.isActive && time < 1_000_000_000_000L) {
            time += 16_000_000L
            clock.sendFrame(time)
        }
        assertEquals(listOf<Any?>(100f), finished)
    }

    @Test
    fun aScrollCaptureDrawsAndAnswersThePartOfTheViewItHas() = runBlocking {
        val view = View(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 100, 200)
        val session = ScrollCaptureSession(Surface(SurfaceTexture(0)), Rect(0, 0, 100, 200), Point(0, 0))
        var captured: Rect? = null
        // The view spans 0 to 100 by 0 to 200, so the requested area, y 150 to 300, is cut to 150
        // to 200, the part inside the view.
        run(SuspendTask(ScrollCaptureHandler(view), session, Rect(0, 150, 100, 300), Consumer<Rect> { captured = it }, null, 2.toByte()), this)
        assertEquals(Rect(0, 150, 100, 200), captured)
    }
}
