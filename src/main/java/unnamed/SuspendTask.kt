/*
 * Runs one coroutine state machine that stands for thirteen different suspend bodies, chosen by
 * label: gesture and drag handling, an animation step, scroll capture, three AccountViewModel
 * requests, a polling loop, a state-flow sharing command and lifecycle-bound work. A caller builds
 * a template instance with the captured values. invoke then calls create, which copies those
 * values into a fresh instance, and runs invokeSuspend on that copy. For labels 0 and 7 to 11 the
 * copy also stores the invoke argument in receiver. invokeSuspend sets started just before each
 * suspending call, so a resume skips the setup and continues with the suspended call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Suspend lambda shared by several call sites.
 *
 * [label] selects which body runs; the captured values are kept in
 * [receiver], [firstArg], [secondArg] and [thirdArg]. It is internal because its base, the stdlib's
 * SuspendLambda, is; Java callers see it as public.
 */
internal class SuspendTask : SuspendLambda, SuspendBiFunction {
    /** Set once the body has suspended; a resume then continues after the suspension point. */
    @JvmField
    var started: Boolean = false

    /** Selects which body this instance represents. */
    @JvmField
    val label: Byte

    /** First captured value. */
    @JvmField
    var firstArg: Any? = null

    /** Second captured value. */
    @JvmField
    val secondArg: Any?

    /** Third captured value. */
    @JvmField
    val thirdArg: Any?

    /** Receiver of the lambda, or the captured value stored ahead of the others. */
    @JvmField
    var receiver: Any? = null

    /**
     * Label 11 template: the flow source and event lambda go to secondArg and thirdArg, and onEnd
     * goes to firstArg. create reads them back in that same order.
     */
    constructor(source: PointerInputScope?, onEvent: Function3<Any?, Any?, Any?, Any?>?, onEnd: Function1<Any?, Any?>?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.label = 11
        this.secondArg = source
        this.thirdArg = onEvent
        this.firstArg = onEnd
    }

    /**
     * Label 7 template; firstArg and receiver stay null here and are filled later, by create
     * (receiver) and by the drag loop before each suspension (both).
     */
    constructor(ref: Ref.ObjectRef<Any?>?, controller: DraggableNode?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.label = 7
        this.secondArg = ref
        this.thirdArg = controller
    }

    /**
     * General form for labels whose receiver is either set afterwards by create from the invoke
     * argument or not used at all.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.label = kind
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
    }

    /**
     * General form for labels that also capture a receiver up front, such as the AccountViewModel
     * request bodies 3 to 5, the label 6 context and the label 12 ref.
     */
    constructor(target: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.label = kind
        this.receiver = target
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
    }

    /**
     * Allocates a fresh instance carrying the same captured values; [label] decides their shape.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Labels 0 and 7 to 11 put the invoke argument into receiver of the copy. Labels 1 to 6
        // carry the template's receiver over and ignore value. Any label above 11 is rebuilt as
        // label 12, which also ignores value.
        when (label.toInt()) {
            0 -> {
                val task = SuspendTask(firstArg as Function1<Any?, Any?>?, secondArg as GestureHandler?, thirdArg as GestureConfig?, completion, 0.toByte())
                task.receiver = value
                return task
            }
            1 -> return SuspendTask(receiver, firstArg as Animatable?, secondArg as MutableState<*>?, thirdArg as MutableState<*>?, completion, 1.toByte())
            2 -> return SuspendTask(receiver as ScrollCaptureHandler?, firstArg as ScrollCaptureSession?, secondArg as Rect?, thirdArg as Consumer<*>?, completion, 2.toByte())
            3 -> return SuspendTask(receiver as AccountViewModel?, firstArg as String?, secondArg as Function2<Any?, Any?, Any?>?, thirdArg as String?, completion, 3.toByte())
            4 -> return SuspendTask(receiver as AccountViewModel?, firstArg as Function1<Any?, Any?>?, secondArg as String?, thirdArg as String?, completion, 4.toByte())
            5 -> return SuspendTask(receiver as AccountViewModel?, firstArg as String?, secondArg as Function2<Any?, Any?, Any?>?, thirdArg as String?, completion, 5.toByte())
            6 -> return SuspendTask(receiver as Context?, firstArg as AccountViewModel?, secondArg as MutableState<*>?, thirdArg as MutableState<*>?, completion, 6.toByte())
            7 -> {
                // Uses the two-value constructor, so the copy starts with firstArg null until the
                // loop saves the ref into it.
                val task = SuspendTask(secondArg as Ref.ObjectRef<Any?>?, thirdArg as DraggableNode?, completion)
                task.receiver = value
                return task
            }
            8 -> {
                val task = SuspendTask(firstArg as SuspendTask?, secondArg as DraggableNode?, thirdArg as DragOrientation?, completion, 8.toByte())
                task.receiver = value
                return task
            }
            9 -> {
                val task = SuspendTask(firstArg as DraggableNode?, secondArg as DragStopped?, thirdArg as DragOrientation?, completion, 9.toByte())
                task.receiver = value
                return task
            }
            10 -> {
                val task = SuspendTask(firstArg as Flow<Any?>?, secondArg as MutableStateFlow<Any?>?, thirdArg as Float?, completion, 10.toByte())
                task.receiver = value
                return task
            }
            11 -> {
                // Arguments follow the label 11 constructor order, which puts onEnd back into
                // firstArg.
                val task = SuspendTask(secondArg as PointerInputScope?, thirdArg as Function3<Any?, Any?, Any?, Any?>?, firstArg as Function1<Any?, Any?>?, completion)
                task.receiver = value
                return task
            }
            else -> return SuspendTask(receiver as Ref.ObjectRef<Any?>?, firstArg as Worker?, secondArg as LifecycleOwner?, thirdArg as LifecycleObserver?, completion, 12.toByte())
        }
    }

    /**
     * Labels 0 and 6 run the body but return the suspension marker whatever invokeSuspend
     * returned. The other labels return the body's own result, which is Unit when it completes
     * without suspending. Labels not listed cast the first argument as CoroutineScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Result.success(Unit)
        when (label.toInt()) {
            0 -> {
                (create(p1 as PointerInputScope?, p2 as Continuation<*>) as SuspendTask).invokeSuspend(unit)
                return suspended
            }
            6 -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendTask).invokeSuspend(unit)
                return suspended
            }
            7 -> return (create(p1 as Function1<Any?, Any?>?, p2 as Continuation<*>) as SuspendTask).invokeSuspend(unit)
            8 -> return (create(p1 as DragEventScope?, p2 as Continuation<*>) as SuspendTask).invokeSuspend(unit)
            10 -> return (create(p1 as SharingCommand?, p2 as Continuation<*>) as SuspendTask).invokeSuspend(unit)
            else -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendTask).invokeSuspend(unit)
        }
    }

    /**
     * Each label branch follows the same pattern. The first pass rethrows a failed result, does
     * its setup, sets started and makes one suspending call. The resumed pass rethrows a failed
     * result and continues after that call with result as the call's value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        // secondArg and thirdArg are vals, so reading them into locals once is enough for every
        // branch and across resumes.
        val second = secondArg
        val third = thirdArg
        when (label.toInt()) {
            // Label 0 hands the whole body to coroutineScope. Both a non-suspended return and a
            // later resume fall through to KotlinNothingValueException, so this branch returns normally
            // only by suspending.
            0 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as PointerInputScope?
                    val body = TaskBody(scope, firstArg as Function1<Any?, Any?>?, second as GestureHandler?, third as GestureConfig?, null, 0.toByte())
                    started = true
                    if (coroutineScope(body, this) === suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
                return null
            }
            // Label 1 animates the animator toward receiver, using the spec held in secondArg. It
            // then passes the animator's current value to the callback held in thirdArg, if that
            // callback is not null.
            1 -> {
                val target = receiver
                val animator = firstArg as Animatable
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // When the target already equals targetState, no animation starts and the
                    // callback is not called.
                    if (Intrinsics.areEqual(target, animator.valueState.value)) {
                        return unit
                    }
                    val specState: State<*> = second as MutableState<*>
                    val spec = specState.value as AnimationSpec?
                    started = true
                    if (Animatable.`animateInternal$default`(animator, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Reached both after a resume and when the animation finishes without suspending.
                // The callback is read only now, so the value in the state at this moment is the
                // one used.
                val callbackState: State<*> = third as MutableState<*>
                val callback = callbackState.value as Function1<Any?, Any?>?
                if (callback != null) {
                    callback.invoke(animator.currentValue())
                }
                return unit
            }
            // Label 2 turns the requested Rect into IntBounds, awaits captureContent on the
            // handler and hands the captured bounds back to the Consumer as a Rect.
            2 -> {
                val resumed = started
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val handler = receiver as ScrollCaptureHandler
                    val session = firstArg as ScrollCaptureSession?
                    val rect = second as Rect
                    // Rect fields are copied positionally as left, top, right, bottom; for
                    // example, Rect(0, 0, 100, 50) becomes IntBounds(0, 0, 100, 50).
                    val requested = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    outcome = handler.captureContent(session, requested, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // After a resume the captured bounds arrive as result; otherwise they are the
                // direct return value of captureContent.
                val captured = outcome as IntBounds?
                (third as Consumer<Any?>).accept(Flows.toRect(captured))
                return unit
            }
            // Label 3 sends firstArg as a message through requestJson and reports the outcome to
            // the callback. On success it also records the message locally and refreshes the list.
            // On failure it reports the server's error text, or the default message.
            3 -> {
                val callback = second as Function2<Any?, Any?, Any?>?
                val message = firstArg as String
                val viewModel = receiver as AccountViewModel
                val resumed = started
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val extra = third as String?
                    val request = RequestTask(viewModel, message, extra, 2.toByte())
                    started = true
                    outcome = viewModel.requestJson(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The response must be a JSONObject. Loading is cleared before either outcome is
                // reported, so it is reset on both success and failure.
                val json = outcome as JSONObject
                viewModel.loading = false
                // org.json's optBoolean yields false when success is absent, so such a response is
                // handled as a failure.
                if (json.optBoolean("success")) {
                    viewModel.addSentMessage(message)
                    viewModel.refreshMessages()
                    // callback must be non-null here, on both the success and the failure path.
                    callback!!.invoke(true, "")
                } else {
                    callback!!.invoke(false, AccountViewModel.errorOrDefault(json, "Could not send your message"))
                }
                return unit
            }
            // Label 4 saves the PIN held in secondArg and reports the result to onDone. On success
            // it saves the PIN locally, hides the PIN setup, posts a notice and calls
            // onDone(true). On failure it publishes the error text and calls onDone(false).
            4 -> {
                val onDone = firstArg as Function1<Any?, Any?>?
                val pin = second as String
                val viewModel = receiver as AccountViewModel
                val context = viewModel.appContext
                val resumed = started
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val extra = third as String?
                    val request = RequestTask(viewModel, pin, extra, 3.toByte())
                    started = true
                    outcome = viewModel.requestJson(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val json = outcome as JSONObject
                viewModel.loading = false
                if (!json.optBoolean("success")) {
                    val error = AccountViewModel.errorOrDefault(json, "Could not save your PIN")
                    viewModel.error = error
                    onDone!!.invoke(false)
                } else {
                    // When token is absent, optString returns a blank value, so the session save
                    // below is skipped and the stored token stays as it was.
                    val token: String = json.optString("token")
                    if (!token.isBlank()) {
                        viewModel.token = token
                        saveSession(context, token, viewModel.phone, viewModel.fullName)
                    }
                    // The PIN is saved on every successful response, whether or not a token came
                    // back.
                    saveCredentials(context, viewModel.phone, pin, true)
                    viewModel.needsPinSetup = false
                    viewModel.info = "PIN saved"
                    onDone!!.invoke(true)
                }
                return unit
            }
            // Label 5 saves the profile name held in firstArg. On success it updates fullName,
            // writes it to both prefs, refreshes home and reports success. On failure it reports
            // the server's error text or the default.
            5 -> {
                val callback = second as Function2<Any?, Any?, Any?>?
                val name = firstArg as String
                val viewModel = receiver as AccountViewModel
                val context = viewModel.appContext
                val resumed = started
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val extra = third as String?
                    val request = RequestTask(viewModel, name, extra, 4.toByte())
                    started = true
                    outcome = viewModel.requestJson(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val json = outcome as JSONObject
                viewModel.loading = false
                if (json.optBoolean("success")) {
                    // The name fallback covers a missing fullName key. For example,
                    // {"success":true} yields the submitted name.
                    val returned = json.optString("fullName", name)
                    // Fall back to the submitted name when the server returns a blank one
                    val fullName = if (!returned.isBlank()) returned else name
                    viewModel.fullName = fullName
                    // Both prefs are written from fullName rather than the local, so they
                    // store whatever the view model reports after the update.
                    saveFullName(context, viewModel.fullName)
                    saveName(context, viewModel.fullName)
                    viewModel.refreshHome()
                    callback!!.invoke(true, "")
                } else {
                    callback!!.invoke(false, AccountViewModel.errorOrDefault(json, "Could not save your profile"))
                }
                return unit
            }
            // Label 6 is a polling job tied to a screen. The first pass may request the
            // notification permission, loads the profile and status and sets the device id. After
            // that, each 45-second wait is followed by one refresh cycle.
            6 -> {
                val empty = ""
                val screenState: State<*> = second as MutableState<*>
                val context = receiver as Context
                val viewModel = firstArg as AccountViewModel
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The permission is requested only on API 33 and above, only when the check
                    // returns anything other than 0, and only when an Activity can be found from
                    // the context. Otherwise setup continues without it.
                    if (Build.VERSION.SDK_INT >= 33 && PermissionUtils.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                        val activity: Activity? = OrderScreens.findActivity(context)
                        if (activity != null) {
                            PermissionUtils.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 4101)
                        }
                    }
                    viewModel.fetchProfile()
                    viewModel.refreshStatus()
                    viewModel.registerPushToken(if ("".isBlank()) pushToken(context) else empty)
                    started = true
                    if (delay(45000L, this) === suspended) {
                        return suspended
                    }
                }
                // Poll every 45 seconds until the coroutine is cancelled
                do {
                    // Each cycle refreshes status, then refreshes home or orders depending on the
                    // screen held in secondArg at that moment. It also tracks the order whose id
                    // is held in thirdArg, when there is one.
                    viewModel.refreshStatus()
                    if (screenState.value as Screen? == Screen.Home) {
                        viewModel.refreshHome()
                    }
                    if (screenState.value as Screen? == Screen.Orders) {
                        viewModel.selectCategory()
                    }
                    val orderId = (third as MutableState<*>).value as String?
                    if (orderId != null) {
                        viewModel.trackOrder(orderId)
                    }
                    // started is set before every delay so that a resume enters this loop directly
                    // and skips the setup.
                    started = true
                } while (delay(45000L, this) !== suspended)
                // The loop ends only when a delay suspends. After the resume the branch runs the
                // loop again from its top.
                return suspended
            }
            // Label 7 passes every DragDelta held in the ref to the callback in receiver. It keeps
            // receiving events from the controller's channel until a stop or cancel event arrives.
            7 -> {
                val ref = second as Ref.ObjectRef<Any?>
                val resumed = started
                val onDelta: Function1<Any?, Any?>?
                if (resumed) {
                    if (!resumed) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the received event is written into the ref saved in firstArg, and
                    // the loop then examines it.
                    val pending = firstArg as Ref.ObjectRef<Any?>?
                    onDelta = receiver as Function1<Any?, Any?>?
                    result.throwOnFailure()
                    pending!!.element = result.getOrNull() as DragEvent?
                } else {
                    result.throwOnFailure()
                    onDelta = receiver as Function1<Any?, Any?>?
                }
                // Forward drag deltas until the drag stops or is cancelled
                while (true) {
                    val event = ref.element
                    if (event is DragStopped || event is DragCancelled) {
                        break
                    }
                    // Events that are neither deltas nor stop or cancel events are skipped without
                    // calling the callback.
                    val delta: DragDelta? = if (event is DragDelta) event else null
                    if (delta != null) {
                        onDelta!!.invoke(delta)
                    }
                    val events = (third as DraggableNode).events
                    val next: DragEvent?
                    if (events != null) {
                        // The callback and the ref are saved into receiver and firstArg because
                        // locals are lost across the suspension. The resumed pass reads them back
                        // from there.
                        receiver = onDelta
                        firstArg = ref
                        started = true
                        val received = events.receive(this)
                        if (received === suspended) {
                            // Breaking out with the marker returns control until receive resumes
                            // this instance with the next event.
                            unit = suspended
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    ref.element = next
                }
                return unit
            }
            // Label 8 wraps the drag scope, node and orientation in a DragHandle. It then runs the
            // nested SuspendTask from firstArg with that handle, passing this instance as the
            // nested task's continuation.
            8 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    result.throwOnFailure()
                    val scope = receiver as DragEventScope?
                    val block = firstArg as SuspendTask
                    val node = second as DraggableNode?
                    val orientation = third as DragOrientation?
                    val handle = DragHandle(scope, node, orientation)
                    started = true
                    // The result stays Unit when the nested block completes at once; otherwise it
                    // becomes the marker.
                    if (block.invoke(handle, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Label 9 calls the node's onDragStopped with the stop velocity reduced to a single
            // axis: the Y component for Vertical orientation, the X component otherwise.
            9 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope?
                    val onStopped = (firstArg as DraggableNode).onDragStopped
                    // Scaling by 1.0f leaves the velocity as it is. For example, a velocity of (3,
                    // -8) with Vertical orientation passes -8.
                    val velocity = Velocities.times(1.0f, (second as DragStopped).velocity)
                    val orientation = third as DragOrientation?
                    DragDefaults.noOp
                    val amount = if (orientation == DragOrientation.Vertical) Velocities.getY(velocity) else Velocities.getX(velocity)
                    val boxed: Float? = amount
                    started = true
                    if (onStopped.invoke(scope, boxed, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Label 10 applies a SharingCommand to the state flow by its ordinal. Ordinal 0
            // collects the upstream flow into the state. Ordinal 1 does nothing. Ordinal 2 writes
            // the initial value from thirdArg. Any other ordinal reaches NoWhenBranchMatchedException.
            10 -> {
                val state = second as MutableStateFlow<Any?>
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                        return unit
                    }
                    Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.throwOnFailure()
                    val ordinal = (receiver as SharingCommand).ordinal
                    if (ordinal == 0) {
                        val upstream = firstArg as Flow<Any?>
                        started = true
                        if (upstream.collect(state, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        // An initial value equal to NO_VALUE cannot be written back and raises
                        // UnsupportedOperationException.
                        val initial: Any? = third as Float?
                        if (initial === NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.tryEmit(initial)
                        return unit
                    }
                    throw NoWhenBranchMatchedException()
                }
                return null
            }
            // Label 11 builds a GestureTracker over the source and a GestureLoop with the event
            // lambda and onEnd, then runs that loop through Flows.runWith.
            11 -> {
                val source = second as PointerInputScope
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope?
                    val tracker = GestureTracker(source)
                    val loop = GestureLoop(scope, tracker, third as Function3<Any?, Any?, Any?, Any?>?, firstArg as Function1<Any?, Any?>?, null)
                    started = true
                    if (Flows.runWith(source, loop, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                // Label 12 runs the worker's block on its dispatcher and then removes the
                // lifecycle observer. The removal happens on every path: normal completion,
                // failure on the first pass and failure delivered on resume.
                val watcher = third as LifecycleObserver
                val owner = second as LifecycleOwner
                val worker = firstArg as Worker
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed resume still removes the observer before rethrowing.
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        owner.lifecycle.removeObserver(watcher)
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    // When the ref holds a JobHolder, it receives the job of the worker's parent
                    // context before the work starts.
                    val holder = (receiver as Ref.ObjectRef<Any?>).element as JobHolder?
                    if (holder != null) {
                        holder.job = worker.parentContext.job
                    }
                    try {
                        started = true
                        val work = WorkBlock(worker, null)
                        val element = ContextHelpers.elementOf(this.context)
                        // Any withContext result other than the marker is replaced by Unit, so
                        // only a suspension returns early from this branch.
                        var outcome = withContext(worker.dispatcher, TaskBody(worker, work, element, null, 3.toByte()), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // The observer is removed whether the work completes or fails
                        owner.lifecycle.removeObserver(watcher)
                        throw e
                    }
                }
                // Reached after a successful resume or when the work finishes without suspending.
                owner.lifecycle.removeObserver(watcher)
                return unit
            }
        }
    }
}

// The bodies above make each suspending call with this state machine as its continuation, as the
// compiled lambda did. These make such a call through the stdlib's intrinsic for it: the result,
// or COROUTINE_SUSPENDED and a later resume of the continuation with the result.
@Suppress("UNCHECKED_CAST")
private fun <T> call(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

private fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = call(continuation) { delay(timeMillis) }

@Suppress("UNCHECKED_CAST")
private fun coroutineScope(block: Any?, continuation: Continuation<*>): Any? =
    call(continuation) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }

@Suppress("UNCHECKED_CAST")
private fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
    call(continuation) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

private fun AccountViewModel.requestJson(block: () -> JSONObject, continuation: Continuation<*>): Any? =
    call(continuation) { requestJson(block) }

private fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    call(continuation) { collect(collector) }

private fun <E> ReceiveChannel<E>.receive(continuation: Continuation<*>): Any? = call(continuation) { receive() }
