/*
 * Several unrelated suspendable bodies run on one continuation class, and taskKind chooses which
 * body invokeSuspend runs. invoke calls create to copy the captured fields into a fresh instance
 * of the same kind. It then starts that copy's body with Unit as the first result. Each body
 * stores a resume point in label before any call that may suspend, and stores the locals it needs
 * later in first, second or scratch. On resume, invokeSuspend reads that label and those fields
 * back in the branch that matches.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import java.net.URI
import java.time.Duration
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.Long as LongValue
import androidx.compose.ui.input.pointer.PointerInputScope as PointerInput
import androidx.compose.ui.unit.IntRect as IntBounds
import kotlin.time.DurationUnit as DurationUnitKind
import kotlinx.coroutines.channels.BufferOverflow as OverflowMode
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.flow.SharingCommand as ShareCommand
import unnamed.ClosedMarker as ClosedOutcome
import unnamed.ContinuationHandle as TaskContinuation
import unnamed.FailedMarker as FailedOutcome
import unnamed.GestureBlock as Callback3
import unnamed.LatestCollector as ValueCollector
import unnamed.SuspendBlock as SuspendTask
import unnamed.TaskFunction2 as Callback2

/*
 * Built with its library kinds (0, 1, 6-9, 11-16, 18, 21, 27, 28; the types they use are in
 * ContinuationTaskTypes.kt) and app kinds 10, 19, 22, 23 and 25 (ContinuationTaskAppTypes.kt). The other kinds are moved out
 * unchanged into the held-out ContinuationTaskCases.kt.
 */
/**
 * Suspendable bodies of several call sites sharing one class; [taskKind] selects the body
 * and [label] records where a suspended body resumes.
 */
class ContinuationTask : SuspendTask, Callback2 {

    /**
     * 0 means the body has not started yet. Each suspension point writes its own number here
     * before making the suspending call, so a resume reaches the matching branch. Any number a
     * body does not expect ends in Failures.illegalState and a null return.
     */
    var label = 0

    /**
     * Fixed by the constructor. It picks the branch in invokeSuspend and the constructor that
     * create uses when it copies this task.
     */
    val taskKind: Int
    /**
     * Holds a captured argument in most kinds. Kinds 15 and 28 also use it to carry a local across
     * a suspension: kind 15 keeps the deferred here, and kind 28 keeps the update target.
     */
    var scratch: Any? = null
    /**
     * The only captured field that is read-only, so create can pass it on unchanged as captured.
     */
    val target: Any?
    var second: Any? = null
    /**
     * In many kinds create sets this to the value passed to invoke. Bodies also reuse it for
     * locals such as a mutex, a run or a scope that must survive a suspension.
     */
    var first: Any? = null

    /**
     * Constructor for kind 27. The input goes to scratch, the gesture block to target and the
     * press block to second. first stays null until create fills it with the invoke value.
     */
    constructor(input: PointerInput, gestureBlock: Callback3, pressBlock: Callback1, completion: TaskContinuation?) :
        super(2, completion) {
        taskKind = 27
        scratch = input
        target = gestureBlock
        second = pressBlock
    }

    /**
     * Kind 27. State 0 builds a TapHandler from first, a PressScope around the input, target and
     * second, then hands it to GestureLoops.awaitEach. State 1 only rethrows a failed result, and
     * both paths end with Unit.
     */
    private fun detectGestures(result: Any?): Any? {
        val input = scratch as PointerInput
        val state = label
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val handler = TapHandler(first, PressScope(input), target, second, null)
            // label is set before the call because awaitEach may suspend and resume this object.
            // The resume must then land in state 1 rather than start the body again.
            label = 1
            if (GestureLoops.awaitEach(input, handler, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Kind 18. State 1 takes holder.mutex. While the lock is held it reuses holder.classifier, or
     * loads one under a 300 ms timeout (state 2). It then unlocks and runs TimedTask with that
     * classifier and target under a 200 ms timeout (state 3). Every failure raised while the lock
     * is held unlocks before rethrowing.
     */
    private fun classifyText(result: Any?): Any? {
        val state = label
        val unit = DurationUnitKind.MILLISECONDS
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // State 3 is the last step. The timed task's result is returned as the result of the whole
        // body.
        if (state == 3) {
            ResultSupport.throwOnFailure(result)
            return result
        }
        if (state != 0 && state != 1 && state != 2) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val mutex: TaskMutex
        val classifier: TextClassifier?
        if (state == 2) {
            mutex = first as TaskMutex
            classifier = try {
                ResultSupport.throwOnFailure(result)
                result as TextClassifier?
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        } else {
            val holder: ClassifierHolder
            if (state == 1) {
                holder = second as ClassifierHolder
                mutex = first as TaskMutex
                ResultSupport.throwOnFailure(result)
            } else {
                ResultSupport.throwOnFailure(result)
                holder = scratch as ClassifierHolder
                mutex = holder.mutex
                // mutex and holder are stored in fields before lock, because a suspended lock
                // resumes in state 1, which reads them back from first and second.
                first = mutex
                second = holder
                label = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            }
            classifier = try {
                val cached = holder.classifier
                // A cached classifier counts only if it is not destroyed. A destroyed one falls
                // through to a new timed load.
                if (cached != null && !cached.isDestroyed) {
                    cached
                } else {
                    val timeout = Durations.toDuration(300L, unit)
                    first = mutex
                    // The holder is not needed after the load, so only the mutex is kept for the
                    // unlock that follows in state 2.
                    second = null
                    label = 2
                    val loaded = TaskUtils.withTimeout(timeout, ClassifierLoader(holder, null, 4), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    loaded as TextClassifier?
                }
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        }
        // The success path unlocks exactly once, before the 200 ms call, so TimedTask runs without
        // the mutex held.
        mutex.unlock(null)
        val timeout = Durations.toDuration(200L, unit)
        // Both fields are cleared so this continuation no longer refers to the mutex or holder
        // while the final call runs.
        first = null
        second = null
        label = 3
        return TaskUtils.withTimeout(timeout, TimedTask(classifier, target, null, 6), this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun runExclusive(result: Any?): Any? {
        val current = scratch as AtomicReference<Any?>
        val state = label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var value = result
        val run: ActiveRun
        if (state == 2) {
            run = first as ActiveRun
            try {
                ResultSupport.throwOnFailure(result)
            } catch (e: Throwable) {
                // clears the slot unless another run has taken it
                while (!current.compareAndSet(run, null) && current.get() === run) {
                }
                throw e
            }
        } else {
            if (state == 1) {
                run = first as ActiveRun
                ResultSupport.throwOnFailure(result)
            } else if (state == 0) {
                ResultSupport.throwOnFailure(result)
                val scope = first as TaskScope
                run = ActiveRun(TaskJobs.jobOf(scope.scopeContext()), (second as Callback1).invoke(scope))
                val previous = current.getAndSet(run) as ActiveRun?
                if (previous != null) {
                    val job = previous.job
                    first = run
                    label = 1
                    job.cancel(null)
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                val block = target as Callback2
                val argument = run.value
                first = run
                label = 2
                value = block.invoke(argument, this)
            } catch (e: Throwable) {
                // Same clearing as in state 2. It stops once the compare-and-set succeeds, or once
                // the slot already holds some other run.
                while (!current.compareAndSet(run, null) && current.get() === run) {
                }
                throw e
            }
            if (value === suspended) {
                return suspended
            }
        }
        // The success path clears the slot the same way before it returns the block's value.
        while (!current.compareAndSet(run, null) && current.get() === run) {
        }
        return value
    }

    /**
     * A new instance is made through create, so this object's own label and fields are never
     * changed by the call. completion must be a ContinuationHandle, or the cast throws.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val outcome = (create(completion as TaskContinuation, value) as ContinuationTask).invokeSuspend(UnitValue.INSTANCE)
        // kinds 0 and 14 always report suspension to the caller
        return if (taskKind == 0 || taskKind == 14) SuspendMarker.COROUTINE_SUSPENDED else outcome
    }

    /**
     * Copies the captured fields into a new task of the same kind, using the constructor whose
     * argument count the kind needs, so each start gets its own label and spilled state. Branches
     * with also put the invoke value into first, and the others drop it. Example for kind 12:
     * second, scratch and target go to the five-argument constructor, which stores them back into
     * second, scratch and target.
     */
    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val captured = target
        return when (taskKind) {
            0 -> ContinuationTask(second, scratch, captured, completion, 0).also { it.first = value }
            // The six-argument constructor copies all four fields in place, first included. These
            // kinds take their first from the template, not from value.
            1 -> ContinuationTask(first, second, scratch, captured, completion, 1)
            2 -> ContinuationTask(second, scratch, captured, completion, 2).also { it.first = value }
            3 -> ContinuationTask(first, second, scratch, captured, completion, 3)
            // The four-argument constructor maps scratch back to scratch and captured to target.
            // Here first and second start null.
            4 -> ContinuationTask(scratch, captured, completion, 4)
            5 -> ContinuationTask(first, second, scratch, captured, completion, 5)
            6 -> ContinuationTask(first, second, scratch, captured, completion, 6)
            7 -> ContinuationTask(second, scratch, captured, completion, 7).also { it.first = value }
            8 -> ContinuationTask(second, scratch, captured, completion, 8).also { it.first = value }
            9 -> ContinuationTask(second, scratch, captured, completion, 9).also { it.first = value }
            10 -> ContinuationTask(second, scratch, captured, completion, 10).also { it.first = value }
            11 -> ContinuationTask(scratch, captured, completion, 11).also { it.first = value }
            12 -> ContinuationTask(second, scratch, captured, completion, 12).also { it.first = value }
            13 -> ContinuationTask(first, second, scratch, captured, completion, 13)
            14 -> ContinuationTask(scratch, captured, completion, 14).also { it.first = value }
            // Kind 15 has its own constructor, which puts the deferred in target and the block in
            // second.
            15 -> ContinuationTask(captured as DeferredResult, second as Callback1, completion).also { it.first = value }
            16 -> ContinuationTask(second, scratch, captured, completion, 16).also { it.first = value }
            17 -> ContinuationTask(first, second, scratch, captured, completion, 17)
            18 -> ContinuationTask(scratch, captured, completion, 18)
            19 -> ContinuationTask(second, scratch, captured, completion, 19).also { it.first = value }
            20 -> ContinuationTask(second, scratch, captured, completion, 20)
            21 -> ContinuationTask(second, scratch, captured, completion, 21).also { it.first = value }
            22 -> ContinuationTask(second, scratch, captured, completion, 22).also { it.first = value }
            23 -> ContinuationTask(first, second, scratch, captured, completion, 23)
            24 -> ContinuationTask(second, scratch, captured, completion, 24)
            25 -> ContinuationTask(first, second, scratch, captured, completion, 25)
            26 -> ContinuationTask(second, scratch, captured, completion, 26)
            27 -> ContinuationTask(scratch as PointerInput, captured as Callback3, second as Callback1, completion)
                .also { it.first = value }
            else -> ContinuationTask(captured as UpdateLoop, completion).also { it.first = value }
        }
    }

    /**
     * Kind 25. It acts only when first, read as a Long, is positive, visible holds true and prompt
     * is null. It then waits 5000 ms, hides the prompt and sends HideEvent to target. Example:
     * first = 0 returns Unit at once and changes nothing.
     */
    private fun autoHidePrompt(result: Any?): Any? {
        val prompt = scratch as MutableValue
        val visible = second as MutableValue
        val state = label
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            if ((first as LongValue).longValue() <= 0L || !(visible.value as Boolean) || prompt.value != null) {
                return UnitValue.INSTANCE
            }
            label = 1
            if (CoreSupport.delay(5000L, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        // The conditions are not checked again after the delay. The hide runs even if visible or
        // prompt changed while it waited.
        val events = target as MutableValue
        visible.value = false
        prompt.value = null
        ResultSupport.signal(events, HideEvent.INSTANCE)
        return UnitValue.INSTANCE
    }

    /**
     * Kind 23. It loads a CodeResult through the CodeRequest in first (state 1 resumes there) and
     * turns its content into a grid with xg2.l. It fills a 512×512 RGB_565 bitmap with one of two
     * colours per grid cell, stores the bitmap in second and sets scratch to 30. Any Exception in
     * loading or drawing puts its message, or toString, into target instead.
     */
    private fun renderPairingCode(result: Any?): Any? {
        val state = label
        if (state != 0 && state != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0) {
            ResultSupport.throwOnFailure(result)
        }
        try {
            val loaded: Any?
            if (state != 0) {
                // A failed load result is rethrown inside the try, so it too ends up as the error
                // text in target.
                ResultSupport.throwOnFailure(result)
                loaded = result
            } else {
                val request = first as CodeRequest
                label = 1
                loaded = request.load(this)
                if (loaded === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
            val code = loaded as CodeResult
            val image = second as MutableValue
            val grid = xg2.l(code.content)
            val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565)
            // One setPixel call per cell, 262,144 in all. The grid is read with the same x, y as
            // the pixel.
            for (x in 0 until 512) {
                for (y in 0 until 512) {
                    bitmap.setPixel(x, y, if (grid.get(x, y)) -16777216 else -1)
                }
            }
            image.value = bitmap
            (scratch as IntValue).set(30)
        } catch (e: Exception) {
            val message = e.message
            (target as MutableValue).value = message ?: e.toString()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Kind 19. It runs the suspending block in second, which is expected to return String?. A
     * cancellation is rethrown, and any other failure becomes its message or, if there is none,
     * its simple class name. When the scope in first is still active and the text is not null, a
     * failure event for the target stage is published with that text and the session clock's time.
     */
    private fun reportStage(result: Any?): Any? {
        val scope = first as TaskScope
        val state = label
        if (state != 0 && state != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val text: String? = if (state != 0) {
            try {
                ResultSupport.throwOnFailure(result)
                result as String?
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e.message ?: e.javaClass.simpleName
            }
        } else {
            ResultSupport.throwOnFailure(result)
            try {
                val block = second as Callback1
                // first is written back before the call because the state 1 resume reads the scope
                // from first when it enters again.
                first = scope
                label = 1
                val value = block.invoke(this)
                if (value === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
                value as String?
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Example: an exception with no message yields its class name, such as
                // IOException, and that name is what gets published.
                e.message ?: e.javaClass.simpleName
            }
        }
        // A null text from a block that succeeded publishes nothing. So does a scope that is no
        // longer active.
        if (ScopeSupport.isActive(scope) && text != null) {
            val session = scratch as StreamSession
            session.publish(session.eventFactory.failure(target as StreamStage, text, session.clock.now() as Instant))
        }
        return UnitValue.INSTANCE
    }

    /**
     * Kind 22. It posts SampleAction(24, target, sample) to store.queue unless sample.level is
     * below 5.0. Example: a level of 4.9 posts nothing, while 5.0 or NaN posts. The body makes no
     * suspending call, so state 0 returns Unit directly.
     */
    private fun recordSample(result: Any?): Any? {
        val state = label
        val done = UnitValue.INSTANCE
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultSupport.throwOnFailure(result)
                return done
            } catch (e: Throwable) {
                // failures while recording are ignored
            }
        } else {
            ResultSupport.throwOnFailure(result)
            val store = second as SampleStore
            val sample = scratch as BufferSample
            val time = target
            try {
                first = null
                label = 1
                // The negated comparison is true for NaN as well, so a NaN level is posted.
                if (!(sample.level < 5.0)) {
                    store.queue.post(SampleAction(24, time, sample))
                }
            } catch (e: Throwable) {
                return done
            }
        }
        return done
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val done = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (taskKind) {
            // Kind 0 runs a ScopedTask built from all four fields inside coroutineScope. If that
            // returns without suspending, or resumes normally, Unreachable.fail() is called and
            // null is returned.
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val block = ScopedTask(first, second, scratch, target, null, 0)
                    label = 1
                    if (ScopeSupport.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.fail()
                return null
            }

            // Kind 1 animates second toward first, using the MotionSpec held in scratch's value.
            // When it finishes, it calls the optional callback in target's value with the current
            // value. If the target state already equals first, it returns at once and skips the
            // callback.
            1 -> {
                val targetValue = first
                val animated = second as Animated
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    if (targetValue == animated.targetState.value) {
                        return done
                    }
                    val spec = (scratch as MutableValue).value as MotionSpec?
                    label = 1
                    if (Animated.animateTo(animated, targetValue, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                val onFinished = (target as MutableValue).value as Callback1?
                onFinished?.invoke(animated.currentValue())
                return done
            }

            // Kind 6 captures an image for the session within the bounds of the Rect in scratch.
            // It converts the captured IntBounds back to a Rect and passes it to the Consumer in
            // target.
            6 -> {
                val state = label
                val captured: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                    captured = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val handler = first as ScrollCaptureHandler
                    val session = second as ScrollCaptureSession
                    val rect = scratch as Rect
                    // The Rect's fields are copied in left, top, right, bottom order, which is the
                    // order that IntBounds takes.
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captured = handler.captureImage(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                (target as Consumer<Any?>).accept(RectConversions.toRect(captured as IntBounds))
                return done
            }

            // Kind 7 runs a kind-6 ScopedTask inside coroutineScope, with second and first passed
            // in swapped order. The outcome is Unit, suspended, or null for an unexpected label.
            7 -> {
                val state = label
                var outcome: Any? = done
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val block = ScopedTask(second, first, scratch, target, null, 6)
                    label = 1
                    if (ScopeSupport.coroutineScope(block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Kind 8 runs drag on the DragState in second, with an Action built from first,
            // scratch and target.
            8 -> {
                val state = label
                var outcome: Any? = done
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val dragState = second as DragState
                    val action = Action(first, scratch, target)
                    label = 1
                    if (dragState.drag(action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Kind 9 calls onStopped on the DragNode with the scope in first and a single speed.
            // That speed is the y part of the stop velocity when target is Axis.Vertical, and the
            // x part otherwise.
            9 -> {
                val state = label
                var outcome: Any? = done
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = first
                    val onStopped = (second as DragNode).onStopped
                    val velocity = Velocities.times(1.0f, (scratch as DragStop).velocity)
                    val speed: Float = if (target == Axis.Vertical) Velocities.y(velocity) else Velocities.x(velocity)
                    label = 1
                    if (onStopped.invoke(scope, speed, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Kind 11 handles one channel outcome. A plain value is stored in latest and the body
            // returns. A closed outcome with a cause throws that cause. Any other failed outcome
            // emits the last pending value, if there is one, to the collector, then marks latest
            // DONE.
            11 -> {
                val state = label
                val latest: LatestValue
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    latest = second as LatestValue
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val received = (first as ChannelOutcome).holder
                    latest = scratch as LatestValue
                    // Example: a received value of 5 sets latest to 5 and returns. A close without
                    // a cause while latest holds 5 emits 5, then stores DONE.
                    val failed = received is FailedOutcome
                    if (!failed) {
                        latest.value = received
                    }
                    val collector = target as ValueCollector
                    if (!failed) {
                        return done
                    }
                    val closed = received as? ClosedOutcome
                    val cause = closed?.cause
                    if (cause != null) {
                        throw cause
                    }
                    val pending = latest.value
                    if (pending != null) {
                        // NULL_VALUE stands for a pending null. It is turned back into null before
                        // the emit.
                        val emitted = if (pending !== Sentinels.NULL_VALUE) pending else null
                        first = received
                        second = latest
                        label = 1
                        if (collector.emit(emitted, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached only after a failed outcome, because state 0 returns earlier for a plain
                // value.
                latest.value = Sentinels.DONE
                return done
            }

            // Kind 12 carries out one SharingCommand, selected by its ordinal in START, STOP,
            // STOP_AND_RESET_REPLAY_CACHE order. START collects the source in second into the
            // cell, STOP does nothing, and a reset writes the initial value from target into the
            // cell.
            12 -> {
                val cell = scratch as StateCell
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        return done
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultSupport.throwOnFailure(result)
                    when ((first as ShareCommand).ordinal) {
                        0 -> {
                            val source = second as ValueFlow
                            label = 1
                            if (source.collect(cell, this) === suspended) {
                                return suspended
                            }
                            return done
                        }
                        1 -> return done
                        2 -> {
                            val initial = target
                            // A cell with no initial value cannot be reset, so the reset command
                            // throws here instead of writing.
                            if (initial === StateSentinels.UNSET) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            cell.update(null, initial as Float?)
                            return done
                        }
                    }
                    Failures.noWhenBranchMatched()
                }
                return null
            }

            // Kind 13 starts sharing the source into the cell according to the mode in first.
            // EAGER collects at once (state 1). LAZY waits for the first subscription count that
            // satisfies CountCondition (state 2), then collects (state 3). Any other mode turns
            // subscription counts into commands and handles them with kind-12 tasks (state 4).
            13 -> {
                val source = second as ValueFlow
                val cell = scratch as StateCell
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        return done
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultSupport.throwOnFailure(result)
                        return done
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val mode = first
                    if (mode === StartModes.EAGER) {
                        label = 1
                        if (source.collect(cell, this) === suspended) {
                            return suspended
                        }
                        return done
                    }
                    if (mode !== StartModes.LAZY) {
                        val subscriptions = cell.subscriptions()
                        // The commands are built from the mode and the cell's subscription counts.
                        // They are filtered, passed twice through DistinctFlows.distinct, and
                        // handled with collectLatest.
                        val commands = BufferedFlow(
                            CommandSource(mode, null), subscriptions, EmptyScopeContext.INSTANCE, -2, OverflowMode.SUSPEND
                        )
                        val commandFlow = DistinctFlows.distinct(
                            DistinctFlows.distinct(FilteredFlow(commands, CommandFilter(2, null, 1), 1))
                        )
                        // With the five-argument constructor the source lands in second, the cell
                        // in scratch and target in target, which are the fields kind 12 reads.
                        val onCommand = ContinuationTask(source, cell, target, null, 12)
                        label = 4
                        if (ScopeSupport.collectLatest(commandFlow, onCommand, this) === suspended) {
                            return suspended
                        }
                        return done
                    }
                    val subscriptions = cell.subscriptions()
                    val firstSubscriber = CountCondition(2, null)
                    label = 2
                    if (FlowSearch.first(subscriptions, firstSubscriber, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on the LAZY path right after the first subscriber, and on a resume from
                // state 2.
                label = 3
                if (source.collect(cell, this) !== suspended) {
                    return done
                }
                return suspended
            }

            // Kind 14 is a frame loop. progress starts at 1.0, and each pass awaits a frame that
            // runs a PendingBlock over scratch, target, progress and the scope. While progress is
            // 0 it waits on a snapshot flow of the scope until ZeroCondition holds, then loops
            // again. The only exit without suspending is a frame override in the context, which
            // calls FrameFailures.fail() and returns null.
            14 -> {
                val state = label
                val scope: Any?
                val progress: FloatBox
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        progress = second as FloatBox
                        scope = first
                        ResultSupport.throwOnFailure(result)
                    } else {
                        progress = second as FloatBox
                        scope = first
                        ResultSupport.throwOnFailure(result)
                        // A resume after a frame (state 1) repeats the pause check that follows
                        // awaitFrame, then continues in the loop below.
                        if (progress.value == 0.0f) {
                            val changes = SnapshotFlows.of(SnapshotReader(20, scope))
                            val resumed = ZeroCondition(2, null)
                            first = scope
                            second = progress
                            label = 2
                            if (FlowSearch.first(changes, resumed, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    scope = first
                    progress = FloatBox()
                    progress.value = 1.0f
                }
                while (true) {
                    val frame = PendingBlock(scratch, target, progress, scope, 4)
                    first = scope
                    second = progress
                    label = 1
                    // The override is checked on every pass, before any frame is awaited.
                    if (currentContext().get(ContextKeys.frameOverride) != null) {
                        FrameFailures.fail()
                        break
                    }
                    if (FrameClocks.of(currentContext()).awaitFrame(frame, this) === suspended) {
                        return suspended
                    }
                    // a paused animation waits until it runs again
                    if (progress.value == 0.0f) {
                        val changes = SnapshotFlows.of(SnapshotReader(20, scope))
                        val resumed = ZeroCondition(2, null)
                        first = scope
                        second = progress
                        label = 2
                        if (FlowSearch.first(changes, resumed, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }

            // Kind 15 runs the block in second. Whatever happens, it completes the deferred: a
            // returned value, or a thrown error wrapped in FailureResult, goes in as a
            // ResultValue. The error is not rethrown, so the body itself ends with Unit.
            15 -> {
                val state = label
                val deferred: DeferredResult
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deferred = scratch as DeferredResult
                    outcome = try {
                        ResultSupport.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    deferred = target as DeferredResult
                    val block = second as Callback1
                    outcome = try {
                        first = null
                        // The deferred is stored in scratch because the state 1 resume reads it
                        // from there.
                        scratch = deferred
                        label = 1
                        val value = block.invoke(this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                deferred.completeWith(ResultValue(outcome))
                return done
            }

            // Kind 16. If the scrubber's selection differs from scratch and a player exists, it
            // runs a ScrubberTask under the scrubber's mutex. If they match, it animates progress
            // down to 0 over a tween lasting progress × duration. Example: durationNanos
            // 120,000,000,000 gives 120,000 ms, and a progress of 0.25 gives a 30,000 ms tween.
            16 -> {
                val selectionTarget = scratch
                val scrubber = second as ScrubberState
                val state = label
                var outcome: Any? = done
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        ResultSupport.throwOnFailure(result)
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = first
                    val selection = scrubber.selection
                    val progress = scrubber.progress
                    if (selection.value != selectionTarget) {
                        // label is set to 1 even when the player is null. In that case no call is
                        // made, and the body returns Unit straight away.
                        label = 1
                        val player = scrubber.player
                        if (player != null &&
                            MutexOps.mutate(scrubber.mutex, ScrubberTask(scrubber, selectionTarget, player, null, 0), this) === suspended
                        ) {
                            return suspended
                        }
                        return done
                    } else {
                        val durationMs = ((target as PlayerClock).durationNanos.value as Number).toLong() / 1000000L
                        val start = progress.floatValue()
                        val spec = Launchers.tween((progress.floatValue() * durationMs).toInt(), 6, null)
                        val update = ScrubberUpdate(scope, scrubber, selectionTarget, 10)
                        label = 2
                        if (Animations.animate(start, 0.0f, 0.0f, spec, update, this) !== suspended) {
                            return done
                        }
                    }
                    outcome = suspended
                }
                return outcome
            }

            18 -> return classifyText(result)
            21 -> return runExclusive(result)
            27 -> return detectGestures(result)
            19 -> return reportStage(result)
            22 -> return recordSample(result)
            23 -> return renderPairingCode(result)
            25 -> return autoHidePrompt(result)
            10 -> {
                val source = target as GuideSource
                val importer = scratch as GuideImporter
                // The cast is lazy so that state 3, where first is null, never casts it. States 0
                // to 2 read the scope from first.
                val scope by lazy(LazyThreadSafetyMode.NONE) { first as TaskScope }
                val state = label
                when (state) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // The first wait lasts as long as the Duration in second, in milliseconds.
                        val wait = (second as Duration).toMillis()
                        first = scope
                        label = 1
                        if (CoreSupport.delay(wait, this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2, 3 -> ResultSupport.throwOnFailure(result)
                    4 -> {
                        ResultSupport.throwOnFailure(result)
                        return done
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A resume in state 3 skips the busy wait and the gate, and goes straight to the
                // import.
                if (state <= 2) {
                    // waits in five-minute steps while another import is running
                    while (ScopeSupport.isActive(scope) && importer.busy.isBusy()) {
                        first = scope
                        label = 2
                        if (CoreSupport.delay(300000L, this) === suspended) {
                            return suspended
                        }
                    }
                    // If the scope stops during the waits, the body returns without touching
                    // pending or importing.
                    if (!ScopeSupport.isActive(scope)) {
                        return done
                    }
                    // The source id leaves pending before the gate is taken. Only this one id is
                    // then handed to importSources.
                    importer.pending.remove(source.id)
                    val gate = importer.services.gate()
                    first = null
                    label = 3
                    if (gate.acquire("epg-import", ImportGate.DEFAULT_MODE, this) === suspended) {
                        return suspended
                    }
                }
                val ids = listOf(source.id)
                first = null
                label = 4
                if (importer.importSources(this, "Neuversuch", ids) !== suspended) {
                    return done
                }
                return suspended
            }

            // The app's bodies R8 merged here (the tune, favourites, the
            // channel list, the catalog, the scrubber) and the stateIn/frame-loop bodies
            // are held out in ContinuationTaskCases (README); kind 17 is PairingSendTask.
            2, 3, 4, 5, 17, 20, 24, 26 ->
                throw UnsupportedOperationException("ContinuationTask kind $taskKind is held out (ContinuationTaskCases)")

            else -> {
                // Kind 28. While the scope's job is active, it receives a message from loop.inbox
                // (state 1) and applies it to the update target read just before the receive
                // (state 2). loop.runner is cleared when the loop ends normally and on any
                // failure.
                val loop = target as UpdateLoop
                val state = label
                val scope: TaskScope
                when (state) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        scope = first as TaskScope
                    }
                    1 -> {
                        // State 1 resumes with the loop and target stored before the receive, so a
                        // target change during the receive is not seen for that message.
                        val updateTarget = scratch as UpdateTarget
                        val owner = second as UpdateLoop
                        scope = first as TaskScope
                        try {
                            ResultSupport.throwOnFailure(result)
                            val message = result as UpdateMessage
                            // The spilled target and loop are dropped before apply, and only the
                            // scope is kept for the next pass.
                            first = scope
                            second = null
                            scratch = null
                            label = 2
                            if (owner.apply(updateTarget, message, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            loop.runner = null
                            throw e
                        }
                    }
                    2 -> {
                        scope = first as TaskScope
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            loop.runner = null
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    while (TaskJobs.isActive(scope.scopeContext())) {
                        val updateTarget = loop.updateTarget
                        val inbox = loop.inbox
                        first = scope
                        second = loop
                        // These three fields must be set before receive, because a suspended
                        // receive resumes in state 1, which reads them back.
                        scratch = updateTarget
                        label = 1
                        val received = inbox.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val message = received as UpdateMessage
                        first = scope
                        second = null
                        scratch = null
                        label = 2
                        if (loop.apply(updateTarget, message, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    loop.runner = null
                    throw e
                }
                // A scope that is no longer active ends the loop normally, and runner is cleared
                // on this path as well.
                loop.runner = null
                return done
            }
        }
    }

    /**
     * Kind 15 constructor. The deferred goes to target, the block to second, and scratch starts
     * null until state 0 fills it.
     */
    constructor(deferred: DeferredResult, block: Callback1, completion: TaskContinuation?) : super(2, completion) {
        taskKind = 15
        target = deferred
        second = block
    }

    /**
     * Kind 28 constructor. Only the loop is captured, in target, and first comes from create.
     */
    constructor(loop: UpdateLoop, completion: TaskContinuation?) : super(2, completion) {
        taskKind = 28
        target = loop
    }

    /**
     * arg0 goes to scratch and arg1 to target, while first and second start null.
     */
    constructor(arg0: Any?, arg1: Any?, completion: TaskContinuation?, kind: Int) : super(2, completion) {
        taskKind = kind
        scratch = arg0
        target = arg1
    }

    /**
     * The arguments go to second, scratch and target in that order, and first starts null.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, completion: TaskContinuation?, kind: Int) : super(2, completion) {
        taskKind = kind
        second = arg0
        scratch = arg1
        target = arg2
    }

    /**
     * The arguments go to first, second, scratch and target in that order. This lets create copy
     * all four fields unchanged.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, completion: TaskContinuation?, kind: Int) :
        super(2, completion) {
        taskKind = kind
        first = arg0
        second = arg1
        scratch = arg2
        target = arg3
    }
}
