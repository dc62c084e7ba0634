/*
 * Runs many unrelated suspend bodies from one class that acts as a two-argument suspend lambda.
 * [invoke] gets a fresh copy from [create], which picks the arguments and continuation, and then
 * starts that copy. [invokeSuspend] then sends each call to the body chosen by [caseIndex]. Each
 * body keeps its resume point in [label]: it sets the next label before a suspending call, returns
 * COROUTINE_SUSPENDED if that call suspends, and is called again with the awaited result. [arg0]
 * and [arg1] carry the two inputs, and some bodies reuse [arg0] to keep a local alive across a
 * suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Surface
import android.view.SurfaceHolder
import com.android.billingclient.api.Purchase
import java.io.Serializable
import java.util.LinkedHashSet
import org.json.JSONObject
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.painter.Painter
import androidx.work.Logger
import ch.valtevia.player.mpv.MpvPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.Failures as Throws
import unnamed.ImageErrorResult as ErrorResult
import unnamed.ResultChecks as ResultKt
import unnamed.SuspendBlock as SuspendLambda
import unnamed.SuspendMarker as CoroutineSingletons
import unnamed.TaskBuilders as Builders
import unnamed.TrackedPointer as PointerTracker
import unnamed.TwoArgFunction as Function2
import unnamed.UnitResult as Unit

/**
 * Holds the bodies of several suspend lambdas in one class; [caseIndex] selects
 * the body, [label] is the resume point of its state machine.
 */
class PlayerTask : SuspendLambda, Function2 {
    /**
     * Chooses the body that [create] copies and [invokeSuspend] runs. Values 0 to 28 keep their
     * own number in copies, and [create] turns any other value into 29. [invokeSuspend] has no
     * branch for 25, so 25 and 29 both run its final else branch.
     */
    val caseIndex: Int
    /**
     * Resume point of the running body. It is 0 on the first call, and each body sets a new value
     * just before it awaits something. A value the body never sets leads to its illegalState
     * branch.
     */
    var label: Int = 0
    /**
     * First input. It comes from the four-argument constructor, or from [create] when the case
     * takes the value passed to [invoke]. Several bodies overwrite it with a scope, painter or
     * progress state, so after the first step it need not hold the original input.
     */
    var arg0: Any? = null
    /**
     * Second input. It is fixed at construction, and every copy made by [create] receives the same
     * reference.
     */
    val arg1: Any?

    constructor(arg1: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        // [arg0] stays null here; [create] sets it right after this constructor for the cases that
        // take the invoke value.
        this.caseIndex = caseIndex
        this.arg1 = arg1
    }

    /**
     * Used by [create] for cases whose two inputs were both captured before invoke, so the invoke
     * value is ignored.
     */
    constructor(arg0: Any?, arg1: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg1 = arg1
    }

    /**
     * Lambda entry point: p1 is the value and p2 the caller's continuation, the reverse of the
     * parameter order of [create]. The copy runs, not this instance, so this instance's [label]
     * and [arg0] stay as they were and the lambda can be invoked again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        // Each invoke gets its own copy with label 0, so runs started by separate calls share no
        // resume state, only the [arg1] reference.
        val task = create(p2 as Continuation<Any?>, p1) as PlayerTask
        return when (caseIndex) {
            // these bodies never complete normally
            3, 20, 23, 28 -> {
                // The copy's first step still runs, but whatever it returns is dropped and the
                // caller is told the body is suspended. The caller therefore always waits on its
                // continuation for these cases.
                task.invokeSuspend(unit)
                coroutineSuspended
            }
            else -> task.invokeSuspend(unit)
        }
    }

    /**
     * Builds the copy that [invoke] runs. Cases 3, 4, 7, 8, 14, 15, 19 and 22 use [value] as their
     * first input. Case 16 starts with [arg0] null. The remaining cases in 0..28 copy both stored
     * inputs and ignore [value]. Example: case 5 created with value X still runs with the [arg0]
     * it was built with, while case 7 runs with X.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val captured = arg1
        when (caseIndex) {
            3, 4, 7, 8, 14, 15, 19, 22 -> {
                val copy = PlayerTask(captured, completion, caseIndex)
                copy.arg0 = value
                return copy
            }
            // Case 16 needs no first input; its body later stores its progress state in [arg0].
            16 -> return PlayerTask(captured, completion, 16)
            in 0..28 -> return PlayerTask(arg0, captured, completion, caseIndex)
            else -> {
                // Every index outside 0..28, including negative ones and 29 itself, becomes 29
                // with [value] as first input. For example, index 40 yields a copy with caseIndex
                // 29 that runs the pointer-tracking else branch.
                val copy = PlayerTask(captured, completion, 29)
                copy.arg0 = value
                return copy
            }
        }
    }

    /**
     * Runs the chosen body from its current [label]. On the first call result is Unit. On later
     * calls it is the awaited call's outcome, which throwOnFailure rethrows if it wraps a failure,
     * so errors surface at the point where the body waited. A return of COROUTINE_SUSPENDED means
     * the body will be called again; any other value ends it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Sends an InteractionStart to the interaction source and ends with Unit once emit is
            // done.
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val source = arg0 as MutableInteractions
                        val interaction = arg1 as InteractionStart
                        // The label is set before emit, so if emit suspends, the resume lands in
                        // branch 1. Branch 1 only checks for failure and then falls through to the
                        // same Unit return.
                        label = 1
                        if (source.emit(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        // This body never sets a label other than 0 or 1, so any other value is
                        // reported as illegalState and null is returned.
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Same as case 0 but emits an InteractionEnd, so a press that started with case 0 can
            // be closed the same way.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val source = arg0 as MutableInteractions
                        val interaction = arg1 as InteractionEnd
                        label = 1
                        if (source.emit(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The body waits for one frame of the context's monotonic frame clock
                        // before it touches the event source.
                        val frame = FrameAction(10)
                        label = 1
                        val context = callContext
                        if (FrameClocks.monotonicFrameClock(context).withFrameNanos(FrameActionAdapter(frame, 1), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        Unreachable.nothingValue()
                        return null
                    }
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null events() ends the body with Unit after that one frame; otherwise the
                // shared flow is collected with a collector that feeds the consumer.
                val events = (arg0 as EventSource).events() ?: return Unit.INSTANCE
                val consumer = arg1 as EventConsumer
                val collector = CollectorLambda(0, consumer)
                label = 2
                // The collect call's return value is not inspected, and the body reports
                // COROUTINE_SUSPENDED at once. Branch 2 treats a normal resume as unreachable, so
                // this body only expects to end by failure or cancellation.
                SharedFlowImpl.collect(events as SharedFlowImpl, collector, this)
                return suspended
            }
            // Starts the session's service and publishes a RunningSession as current. It then
            // parks on a continuation that nothing in this body resumes, so it stays suspended
            // until it is cancelled, and the CancelCallback then receives the scope and owner.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = arg0 as SessionScope
                        val owner = arg1 as InputSessionOwner
                        // The scope is stored back into [arg0] so it is still held while the body
                        // is parked.
                        arg0 = scope
                        label = 1
                        // The continuation wraps the intercepted form of this instance.
                        // Cancellability is set up before the callback is registered.
                        val cancellable = CancellableContinuation(1, ContinuationIntrinsics.intercepted(this))
                        cancellable.initCancellability()
                        val session = owner.session
                        val service = session.service
                        service.start()
                        val running = RunningSession(session, service)
                        // The running session is set as current before the cancellation callback
                        // is attached, so the callback always runs after the session has been
                        // published.
                        session.current.set(running)
                        cancellable.invokeOnCancellation(CancelCallback(0, scope, owner))
                        if (cancellable.result() === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A normal resume of the parked continuation is treated as unreachable.
                Unreachable.nothingValue()
                return null
            }
            // Keeps a popup aligned with its anchor view. Once per frame, while the scope is
            // active, it reads the anchor's screen position and repositions the popup when that
            // position has moved.
            4 -> {
                val context = callContext
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        scope = arg0 as CoroutineScope
                    }
                    // Resuming after a frame wait: the anchor check that the loop would have run
                    // inline runs here first, and then the loop waits for the next frame.
                    1 -> {
                        scope = arg0 as CoroutineScope
                        ResultKt.throwOnFailure(result)
                        val popup = arg1 as PopupLayout
                        val location = popup.locationOnScreen
                        if (popup.isAttachedToWindow) {
                            // location is the popup's own array, and getLocationOnScreen
                            // overwrites it. The old values are read first, so a move is detected
                            // by comparing old and new. For example, (100, 40) becoming (100, 52)
                            // calls updatePosition.
                            val oldX = location[0]
                            val oldY = location[1]
                            popup.anchorView.getLocationOnScreen(location)
                            if (oldX != location[0] || oldY != location[1]) {
                                popup.updatePosition()
                            }
                        }
                    }
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // follow the anchor on every frame while the scope is active
                while (true) {
                    // The active check runs once per frame, before each wait, so the loop ends
                    // with Unit on the first frame after the scope stops being active.
                    if (!CoroutineScopeExt.isActive(scope)) {
                        return Unit.INSTANCE
                    }
                    val frame = FrameAction(12)
                    arg0 = scope
                    label = 1
                    // A context that carries an infinite-animation policy is rejected here, before
                    // any frame is awaited.
                    if (context.get(InfiniteAnimation.policyKey) != null) {
                        AnimationErrors.unsupportedPolicy()
                        return null
                    }
                    if (FrameClocks.monotonicFrameClock(context).withFrameNanos(frame, this) === suspended) {
                        return suspended
                    }
                    // This check runs inline only when withFrameNanos returned without suspending;
                    // after a real suspension the same check runs in branch 1.
                    val popup = arg1 as PopupLayout
                    val location = popup.locationOnScreen
                    // A detached popup is skipped for this frame, and the loop waits for the next
                    // one.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
            }
            // Returns whatever model.lookup(name) yields. If lookup suspends, its value arrives
            // later as result in branch 1 and is returned unchanged.
            5 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val model = arg0 as PlayerViewModel
                        val name = arg1 as String
                        label = 1
                        val loaded = model.lookup(name, this)
                        // outcome keeps the COROUTINE_SUSPENDED value when lookup suspended, so
                        // the same return statement serves both outcomes.
                        if (loaded !== outcome) {
                            outcome = loaded
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Shows a fixed confirmation notification and waits for show to finish before
            // switching to the requested channel.
            6 -> {
                val model = arg0 as PlayerViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val notifications = model.notifications
                        label = 1
                        if (notifications.show("Kanalwechsel best\u00e4tigt", this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The channel switch runs only after the notification call has completed; its
                // second argument is passed as true.
                val channel = (arg1 as ChannelChangeRequest).channel
                model.switchChannel(channel, true)
                return Unit.INSTANCE
            }
            // Loads an image for the painter. It returns a SuccessState or an ErrorState that
            // wraps the result and a painter made from its drawable.
            7 -> {
                var painter = arg1 as ImagePainter
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val request = arg0 as ImageRequest
                        // The image loader is taken from the painter's lazily held value at the
                        // moment the load starts.
                        val loader = painter.imageLoader.getValue() as ImageLoader
                        // The request is copied into a builder and left unchanged. The copy
                        // targets the painter, and its resolved lifecycle, size resolver and scale
                        // are cleared so that build resolves them again.
                        val builder = ImageRequest.newBuilder(request)
                        builder.target = PainterTarget(painter)
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                        val defined = request.defined
                        // A size resolver is added only when the request did not define one; the
                        // painter target then fills that role.
                        if (defined.sizeResolver == null) {
                            builder.sizeResolver = PainterTarget(painter)
                            builder.resolvedLifecycle = null
                            builder.resolvedSizeResolver = null
                            builder.resolvedScale = null
                        }
                        // Scale is derived only when the request did not set one. Content scale
                        // fit or inside gives FIT, and any other content scale gives FILL.
                        if (defined.scale == null) {
                            val contentScale = painter.contentScale
                            builder.scale = if (!Util.areEqual(contentScale, ContentScales.fit) && !Util.areEqual(contentScale, ContentScales.inside)) Scale.FILL else Scale.FIT
                        }
                        // Any precision other than EXACT is replaced by INEXACT, so only an
                        // explicit EXACT survives.
                        if (defined.precision != Precision.EXACT) {
                            builder.precision = Precision.INEXACT
                        }
                        val built = builder.build()
                        // The painter is saved in [arg0] because branch 1 restores it from there
                        // once the load resumes.
                        arg0 = painter
                        label = 1
                        // The load runs on the immediate main dispatcher, which can run it without
                        // suspending when the caller is already on the main thread.
                        loaded = Builders.withContext(MainDispatcherLoader.dispatcher.immediate, ImageLoadBlock(loader, built, null, 10), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        painter = arg0 as ImagePainter
                        ResultKt.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A success result becomes a SuccessState. An error result becomes an ErrorState
                // whose painter is null when the error carries no drawable. Any other result type
                // is reported as noWhenBranchMatched.
                val imageResult = loaded as ImageResult
                if (imageResult is SuccessResult) {
                    val successPainter = painter.toPainter(imageResult.drawable)
                    return SuccessState(successPainter, imageResult)
                }
                if (imageResult !is ErrorResult) {
                    Throws.noWhenBranchMatched()
                    return null
                }
                val drawable: Drawable? = imageResult.drawable
                var errorPainter: Painter? = null
                if (drawable != null) {
                    errorPainter = painter.toPainter(drawable)
                }
                return ErrorState(errorPainter, imageResult)
            }
            // Registers a listener with the controller's tracker, sends the current constraint
            // state to the producer, and then keeps the producer open until it closes.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val producer = arg0 as ProducerScope
                        val controller = arg1 as ConstraintController
                        // The listener links the controller to the producer, so later tracker
                        // changes can reach the same channel.
                        val listener = ConstraintListener(controller, producer)
                        val tracker = controller.tracker
                        // Adding the listener and sending the first state both happen under the
                        // tracker lock, so they cannot interleave with another registration on the
                        // same tracker.
                        synchronized(tracker.lock) {
                            // add returns false for a listener already in the set; in that case no
                            // state is sent and tracking is not restarted.
                            if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                                // the first listener starts tracking
                                if ((tracker.listeners as LinkedHashSet<Any?>).size == 1) {
                                    // When the set has just grown to one listener, the system
                                    // state is read and logged before tracking starts, so the
                                    // first state sent reflects it.
                                    tracker.currentState = tracker.readSystemState()
                                    Logger.get().debug(TrackerTags.tag, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                                    tracker.startTracking()
                                }
                                val state: ConstraintsState
                                // The controller judges the tracker's current state. A constrained
                                // state sends ConstraintsNotMet with the controller's reason;
                                // otherwise ConstraintsMet is sent.
                                if (controller.isConstrained(tracker.currentState)) {
                                    val reason = controller.reason()
                                    state = ConstraintsNotMet(reason)
                                } else {
                                    state = ConstraintsMet.INSTANCE
                                }
                                // trySend does not suspend, so it can be called while the lock is
                                // held.
                                producer.trySend(state)
                            }
                        }
                        // awaitClose waits until the producer's channel closes and then runs
                        // removal, which takes this listener off the controller.
                        val removal = RemoveListenerAction(0, arg1 as ConstraintController, listener)
                        label = 1
                        if (ProduceSupport.awaitClose(producer, removal, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Holds the lock with PreventUserInput priority while the blocker is blocking, and
            // releases it afterwards if blocking has stopped.
            9 -> {
                val blocker = arg0 as InputBlocker
                val lock = arg1 as InputLock
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // When the blocker is not blocking at the start, the acquire is skipped
                        // and the release check below runs at once.
                        if (blocker.isBlocking()) {
                            val priority = MutatePriority.PreventUserInput
                            label = 1
                            if (lock.acquire(priority, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The blocking state is read again after the acquire, because it may have changed
                // while the body was suspended. If the blocker is still blocking, the lock stays
                // held when the body ends.
                if (lock.isHeld() && !blocker.isBlocking()) {
                    lock.release()
                }
                return Unit.INSTANCE
            }
            // Asks the node to bring a rectangle into view. The rectangle comes from a supplier
            // built from the given bounds, so it is read when bringIntoView asks for it.
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val node = arg0 as BringIntoViewNode
                        val bounds = arg1 as Bounds
                        val supplier = RectSupplier(9, bounds)
                        label = 1
                        if (Shared.bringIntoView(node, supplier, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Brings the bounds from the supplier into view for the modifier, and ends with Unit
            // once that call completes.
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val modifier = arg0 as BringIntoViewModifier
                        val supplier = arg1 as BoundsSupplier
                        label = 1
                        if (Shared.bringBoundsIntoView(modifier, supplier, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Collects the source's interactions into a tracker that updates the list in mode 0.
            // It ends only when that flow completes.
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val flow = (arg0 as InteractionSource).interactions()
                        val list = arg1 as InteractionList
                        val tracker = InteractionTracker(list, 0)
                        label = 1
                        if (flow.collect(tracker, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Same as case 12 but with tracker mode 1 and the mutable source's interaction flow.
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var outcome: Any? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val flow = (arg0 as MutableInteractions).interactions
                        val list = arg1 as InteractionList
                        val tracker = InteractionTracker(list, 1)
                        label = 1
                        // Branch 0 always returns COROUTINE_SUSPENDED after starting the
                        // collection, and Unit is returned only from a resume into branch 1.
                        SharedFlowImpl.collect(flow, tracker, this)
                        outcome = suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = Unit.INSTANCE
                    }
                    else -> Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Collects the channel flow into the producer scope. The body ends with Unit when that
            // collection completes.
            14 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val producer = arg0 as ProducerScope
                        val source = arg1 as ChannelFlowBase
                        label = 1
                        if (source.collectTo(producer, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Runs the operator's flowCollect with the given collector. The body ends with Unit
            // when that call completes.
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val collector = arg0 as FlowCollector
                        val operator = arg1 as ChannelFlowOperatorBase
                        label = 1
                        if (operator.flowCollect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Hands the back-progress events to onBack as a flow and then checks that onBack
            // actually collected it.
            16 -> {
                val instance = arg1 as BackEventInstance
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val progress: ProgressFlowState
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // A disabled instance ends at once with Unit, and onBack is not called.
                        if (!instance.isEnabled()) {
                            return Unit.INSTANCE
                        }
                        progress = ProgressFlowState()
                        val onBack = instance.onBack
                        val events = instance.progressEvents
                        // The progress channel is exposed as a flow, and the wrapping flow flags
                        // progress.collected once it is collected, which the check below reads.
                        val flow = ReceiveAsFlow(events, true)
                        val marker = CollectMarker(progress, null)
                        val tracked = StartTrackingFlow(flow, marker)
                        // progress is kept in [arg0] so branch 1 can check it after onBack
                        // resumes.
                        arg0 = progress
                        label = 1
                        if (onBack.invoke(tracked, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        progress = arg0 as ProgressFlowState
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // If onBack returns without collecting the flow it was given, illegalState is
                // reported with the message below.
                if (!progress.collected) {
                    Throws.illegalState("You must collect the progress flow")
                    return null
                }
                return Unit.INSTANCE
            }
            // Scrolls the dismiss offset back to zero, then hides the element and runs the given
            // Runnable.
            17 -> {
                val unit = Unit.INSTANCE
                val dismiss = arg0 as SwipeDismissState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val offset = dismiss.offset
                        label = 1
                        // Scrolling by minus the current value brings the offset to zero; for
                        // example, an offset of 120 scrolls by -120.
                        val scrolled = offset.scrollBy(0.0f - offset.value, this)
                        if ((if (scrolled !== suspended) unit else scrolled) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Visibility is cleared and the Runnable runs only after the scroll has finished,
                // so neither happens while the offset is still moving.
                dismiss.visibility.state.setValue(false)
                (arg1 as Runnable).run()
                return unit
            }
            // Brings the cursor at the selection start into view for the given requester.
            18 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val manager = arg0 as SelectionManager
                        val mapping = manager.offsetMapping
                        val selection = manager.currentValue().selection
                        // the selection start is packed into the upper 32 bits
                        val offset = mapping.originalToTransformed((selection shr 32).toInt())
                        // The field state and its layout result must both be present here; the !!
                        // throws if the layout result is null.
                        val proxy = manager.fieldState?.layoutResult()!!
                        val layout = proxy.value
                        // The transformed offset is clamped to 0..text length before the cursor
                        // rectangle is taken; for example, offset 15 in a 10-character text uses
                        // 10.
                        val bounds = layout.cursorRect(Ranges.coerceIn(offset, 0, layout.layoutInput.text.string.length))
                        val requester = arg1 as BringIntoViewRequester
                        label = 1
                        if (requester.bringIntoView(bounds, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Runs selection gesture detection in the pointer input scope, with gestures tied to
            // the selection manager.
            19 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val pointerScope = arg0 as PointerInputScope
                        val manager = arg1 as SelectionManager
                        val gestures = SelectionGestures(manager, 1)
                        label = 1
                        if (Gestures.detect(pointerScope, gestures, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Drives the cursor alpha. It first stops an earlier blink job, then either holds the
            // cursor visible or toggles it every 500 ms until cancelled.
            20 -> {
                val blink = arg1 as CursorBlink
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // resumeAt keeps the label from entry. label is overwritten before every wait, but
                // the blink section must branch on where this call resumed.
                val resumeAt = label
                when (resumeAt) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // An earlier job, if given, is cancelled and joined first, so it has
                        // finished before this body writes alpha.
                        val job = arg0 as Job?
                        if (job != null) {
                            label = 1
                            job.cancel(null)
                            val joined = job.join(this)
                            if ((if (joined !== suspended) Unit.INSTANCE else joined) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    // Labels 2 to 4 belong to the blink section; they only skip the job handling
                    // here.
                    2, 3, 4 -> {
                    }
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // blink the cursor every 500 ms; it is hidden again when the loop ends
                try {
                    when (resumeAt) {
                        0, 1 -> {
                            // The cursor starts visible. If blinking is disabled, it stays at
                            // alpha 1 and the body parks until it is cancelled.
                            blink.alpha.set(1.0f)
                            if (!blink.enabled) {
                                label = 2
                                Util.awaitCancellation(this)
                                return suspended
                            }
                        }
                        2 -> {
                            ResultKt.throwOnFailure(result)
                            // A normal resume from awaitCancellation is not expected, so it
                            // throws.
                            throw NothingValueException()
                        }
                        3 -> ResultKt.throwOnFailure(result)
                        4 -> {
                            ResultKt.throwOnFailure(result)
                            blink.alpha.set(1.0f)
                        }
                    }
                    // Unless the body resumed from a shown-phase wait (label 3), the cursor is
                    // first shown for 500 ms before the hide/show cycle starts.
                    if (resumeAt != 3) {
                        label = 3
                        if (Util.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Label 4 marks the wait while hidden and label 3 the wait while shown, so a
                    // resume continues in the right phase. For example, resuming at 4 sets alpha 1
                    // and then waits 500 ms before hiding again.
                    do {
                        blink.alpha.set(0.0f)
                        label = 4
                        if (Util.delay(500L, this) === suspended) {
                            break
                        }
                        blink.alpha.set(1.0f)
                        label = 3
                    } while (Util.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // The exception is rethrown unchanged, so cancellation still reaches the
                    // caller after alpha is set to 0.
                    blink.alpha.set(0.0f)
                    throw e
                }
            }
            // Hands the purchase token to the billing client and waits until the client reports
            // back through a listener.
            21 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val client = (arg0 as BillingRepository).client
                        val json: JSONObject = (arg1 as Purchase).c
                        // The token is read from the key token, with the value of purchaseToken
                        // used only when token is absent.
                        val token = json.optString("token", json.optString("purchaseToken"))
                        if (token == null) {
                            Throws.illegalArgument("Purchase token must be set")
                            return null
                        }
                        val params = TokenParams(0)
                        params.purchaseToken = token
                        label = 1
                        // The deferred is handed to the listener before handleToken is called, so
                        // the client's response can complete it, and the body then waits on await.
                        val deferred = Shared.completableDeferred()
                        val listener = ResultListener(20, false)
                        listener.deferred = deferred
                        client.handleToken(params, listener)
                        if (deferred.await(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Forwards every item of the flow into the producer through a collector; the body ends
            // when the flow completes.
            22 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val producer = arg0 as ProducerScope
                        val flow = arg1 as Flow
                        val collector = CollectorLambda(2, producer)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Starts the host loop with the callback and reports COROUTINE_SUSPENDED without
            // checking what run returned.
            23 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val host = arg0 as Host
                        val callback = arg1 as HostCallback
                        label = 1
                        HostLoops.run(host, callback, this)
                        return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        // A normal resume is treated as unreachable, so this body only expects to
                        // end by failure or cancellation.
                        Unreachable.nothingValue()
                    }
                    else -> Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            // Loads a Serializable by name with the given Context and returns it, whether it
            // arrives at once or after a suspension.
            24 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val context = arg0 as Context
                        val name = arg1 as String
                        label = 1
                        val loaded: Serializable? = ResourceLoader.load(context, name, this)
                        if (loaded !== outcome) {
                            outcome = loaded
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Attaches the SurfaceHolder's current surface to the player and ends with Unit once
            // attachSurface completes.
            26 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val player = arg0 as MpvPlayer
                        val surface: Surface = (arg1 as SurfaceHolder).surface
                        label = 1
                        if (player.attachSurface(surface, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit.INSTANCE
            }
            // Waits for an earlier job, if given, and then processes pending sync items on the
            // background dispatcher.
            27 -> {
                val unit = Unit.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val job = arg0 as Job?
                        if (job != null) {
                            label = 1
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val sync = arg1 as SyncState
                // label 2 is set before the dispatcher switch, so a suspended withContext resumes
                // into branch 2, which returns Unit.
                label = 2
                var outcome: Any? = unit
                // The background block runs only when items are pending. For example, with 0
                // pending items the body returns Unit right after the join.
                if (sync.pendingItems > 0) {
                    val switched = Builders.withContext(DispatcherProvider.background, BackgroundBlock(sync, null, 10), this)
                    if (switched === suspended) {
                        outcome = switched
                    }
                }
                if (outcome === suspended) {
                    return suspended
                }
                return unit
            }
            // Collects the observable flow into a collector that feeds the listener; a normal end
            // of the collection is treated as unreachable.
            28 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val flow: Flow = arg0 as ObservableFlow
                        val listener = arg1 as FlowListener
                        val collector = CollectorLambda(5, listener)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unreachable.nothingValue()
                return null
            }
            else -> {
                // Receives pointer events from the tracker's channel while the scope is active,
                // and passes each one to the tracker's handler with two offsets.
                val tracker = arg1 as PointerTracker
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // label 1 resumes with an event that was already received
                val resumedWithEvent = label == 1
                val scope: CoroutineScope
                var received: Any? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        scope = arg0 as CoroutineScope
                    }
                    1 -> {
                        scope = arg0 as CoroutineScope
                        // A failure delivered at either resume point clears tracker.current before
                        // it is rethrown, the same as a failure in the loop below.
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            tracker.current = null
                            throw e
                        }
                        received = result
                    }
                    2 -> {
                        scope = arg0 as CoroutineScope
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            tracker.current = null
                            throw e
                        }
                    }
                    else -> {
                        Throws.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // haveEvent makes the loop skip the receive once, when branch 1 has already
                    // supplied the event as result.
                    var haveEvent = resumedWithEvent
                    while (true) {
                        if (!haveEvent) {
                            // Activity is checked only before a receive, so an event already in
                            // hand is still handled after the scope stops being active.
                            if (!CoroutineContextExt.isActive(scope.getCoroutineContext())) {
                                break
                            }
                            val events = tracker.events
                            arg0 = scope
                            label = 1
                            received = events.receive(this)
                            if (received === suspended) {
                                return suspended
                            }
                        }
                        haveEvent = false
                        val event = received as PointerEvent
                        // The values 6 and 1 are converted by tracker.density into the two offsets
                        // passed to the handler, the larger one first.
                        val largeOffset = tracker.density.toPx(6.0f)
                        val smallOffset = tracker.density.toPx(1.0f)
                        val target = tracker.animatable
                        arg0 = scope
                        label = 2
                        // label 2 means a resume after the handler carries no event, so the loop
                        // goes back to receiving the next one.
                        if (tracker.handle(target, event, largeOffset, smallOffset, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    tracker.current = null
                    throw e
                }
                // The normal exit also clears tracker.current, so both a normal end and a failure
                // leave it null.
                tracker.current = null
                return Unit.INSTANCE
            }
        }
    }
}
