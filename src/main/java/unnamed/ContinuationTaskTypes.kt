package unnamed

import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive

// The types ContinuationTask's built kinds cast their captured values to, with the members they call.
// Its built kinds are library bodies (kotlinx's coroutineScope/stateIn/combine pieces, Compose's animation,
// scroll capture, drag, tap gestures, text classification and session mutex); the suspend members take the
// continuation as the compiled bodies pass it, and calls on real types hand on through the suspend
// function's own Function1 form. The R8 lambdas these bodies create (ScopedTask, ClassifierLoader,
// TimedTask, Action, TapHandler, CommandSource, PendingBlock, SnapshotReader, ZeroCondition, ScrubberTask,
// ScrubberUpdate) are other merged
// bodies the tree does not hold: declared only.

@Suppress("UNCHECKED_CAST")
private fun <R> suspendStep(block: suspend () -> R, completion: Continuation<Any?>): Any? =
    (block as Function1<Continuation<Any?>, Any?>).invoke(completion)

@Suppress("UNCHECKED_CAST")
private fun scopeBlock(block: Any?): suspend CoroutineScope.() -> Any? = block as suspend CoroutineScope.() -> Any?

/** kotlinx's CoroutineScope.coroutineContext under the name kinds 21 and 28 call. */
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

/** kotlinx's coroutineScope and CoroutineScope.isActive (kinds 0, 7, 11). */
object ScopeSupport {
    @JvmStatic
    fun coroutineScope(block: Any?, completion: Continuation<Any?>): Any? =
        suspendStep({ kotlinx.coroutines.coroutineScope { scopeBlock(block)(this) } }, completion)

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** kotlinx's Flow.collectLatest with the action as a suspend lambda (kind 13). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectLatest(flow: Flow<Any?>, action: Any?, completion: Continuation<Any?>): Any? =
        suspendStep({ flow.collectLatest { (action as suspend (Any?) -> Any?)(it) } }, completion)
}

/** kotlinx's job of a context and CoroutineContext.isActive (kinds 21, 28). */
object TaskJobs {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context[Job] ?: error("Current context doesn't contain Job in it: $context")

    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}

/** kotlinx's withTimeout (kind 18). */
object TaskUtils {
    @JvmStatic
    fun withTimeout(timeout: Duration, block: Any?, completion: Continuation<Any?>): Any? =
        suspendStep({ kotlinx.coroutines.withTimeout(timeout) { scopeBlock(block)(this) } }, completion)
}

/**
 * A merged suspend lambda's body that the tree does not hold: [kind] names which one. Declared only;
 * invoking it says so.
 */
abstract class MissingBody(private val name: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        throw UnsupportedOperationException("$name kind $kind: its body is not in the tree")
}

/** A merged three-argument suspend lambda's body that the tree does not hold (declared only). */
abstract class MissingBody3(private val name: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, completion: Any?): Any? =
        throw UnsupportedOperationException("$name kind $kind: its body is not in the tree")
}

/** The coroutineScope blocks of kinds 0 and 7 (an R8 lambda; declared only). */
class ScopedTask(val p0: Any?, val p1: Any?, val p2: Any?, val p3: Any?, completion: Continuation<Any?>?, kind: Int) :
    MissingBody("ScopedTask", kind)

/** Compose's text classifier loader, kind 18's first step (an R8 lambda; declared only). */
class ClassifierLoader(val holder: ClassifierHolder, completion: Continuation<Any?>?, kind: Int) :
    MissingBody("ClassifierLoader", kind)

/** Compose's timed classification, kind 18's last step (an R8 lambda; declared only). */
class TimedTask(val p0: Any?, val p1: Any?, completion: Continuation<Any?>?, kind: Int) : MissingBody("TimedTask", kind)

/** A drag block handed to DragState.drag (kind 8; an R8 lambda; declared only). */
open class Action(val p0: Any?, val p1: Any?, val p2: Any?) : MissingBody("Action", 8)

/** Compose's tap gesture block of detectTapGestures (kind 27; an R8 lambda; declared only). */
class TapHandler(val p0: Any?, val pressScope: PressScope, val p2: Any?, val p3: Any?, completion: Continuation<Any?>?) :
    MissingBody("TapHandler", 27)

/** Compose's PressGestureScopeImpl over the pointer input's density (kind 27). */
class PressScope(val input: PointerInputScope)

/** Compose's awaitEachGesture on the pointer input (kind 27). */
object GestureLoops {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitEach(input: PointerInputScope, handler: Any?, completion: Continuation<Any?>): Any? =
        suspendStep({ input.awaitEachGesture(handler as suspend AwaitPointerEventScope.() -> Unit) }, completion)
}

/** kotlin's Function2, which ContinuationTask implements and its kinds 21 and 28 call (block.invoke(value, continuation)). */
typealias TaskFunction2 = Function2<Any?, Any?, Any?>

/** Compose's tap/press gesture callback (Function3), as kind 27's constructor takes it. */
typealias GestureBlock = Function3<Any?, Any?, Any?, Any?>

/** kotlinx's Mutex with the continuation passed (kind 18). */
interface TaskMutex {
    fun lock(completion: Continuation<Any?>): Any?
    fun unlock(owner: Any?)
}

/** Compose's text classifier holder: its mutex and the classifier it keeps (kind 18). */
interface ClassifierHolder {
    val mutex: TaskMutex
    val classifier: TextClassifier?
}

/** Compose's Animatable as kind 1 uses it: its target state, current value and animateTo. */
interface Animated {
    val targetState: MutableValue
    fun currentValue(): Any?
    fun animateTo(targetValue: Any?, spec: MotionSpec?, completion: Continuation<Any?>): Any?

    companion object {
        /** animateTo with its defaults mask (the other arguments take their defaults). */
        @JvmStatic
        fun animateTo(animated: Animated, targetValue: Any?, spec: MotionSpec?, completion: Continuation<Any?>, mask: Int): Any? =
            animated.animateTo(targetValue, spec, completion)
    }
}

/** Compose's AnimationSpec (kind 1). */
interface MotionSpec

/** Compose's scroll capture callback's image capture (kind 6). */
interface ScrollCaptureHandler {
    fun captureImage(session: ScrollCaptureSession, bounds: IntRect, completion: Continuation<Any?>): Any?
}

/** Compose's IntRect.toAndroidRect (kind 6). */
object RectConversions {
    @JvmStatic
    fun toRect(bounds: IntRect): android.graphics.Rect = bounds.toAndroidRect()
}

/** Compose's DraggableState.drag with the continuation passed (kind 8). */
interface DragState {
    fun drag(action: Action, completion: Continuation<Any?>): Any?
}

/** Compose's draggable node: its onDragStopped callback (kind 9). */
interface DragNode {
    val onStopped: Function3<Any?, Any?, Any?, Any?>
}

/** Compose's DragStopped event: its velocity, packed as Compose's Velocity (kind 9). */
interface DragStop {
    val velocity: Long
}

/** Compose's Velocity arithmetic on the packed value: x in the upper 32 bits, y in the lower, as float bits. */
object Velocities {
    @JvmStatic
    fun x(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    @JvmStatic
    fun y(velocity: Long): Float = Float.fromBits((velocity and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun times(factor: Float, velocity: Long): Long =
        (x(velocity) * factor).toBits().toLong() shl 32 or ((y(velocity) * factor).toBits().toLong() and 0xFFFFFFFFL)
}

/** kotlinx's combine: the latest value a channel gave (kind 11). */
class LatestValue {
    @JvmField
    var value: Any? = null
}

/** kotlinx's internal NULL and DONE symbols (kind 11). */
object Sentinels {
    @JvmField
    val NULL_VALUE = Any()

    @JvmField
    val DONE = Any()
}

/** kotlinx's FlowCollector with the continuation passed (kind 11). */
interface LatestCollector {
    fun emit(value: Any?, completion: Continuation<Any?>): Any?
}

/** kotlinx's upstream flow of stateIn, collected into the state cell (kinds 12, 13). */
interface ValueFlow {
    fun collect(cell: StateCell, completion: Continuation<Any?>): Any?
}

/** kotlinx's NO_VALUE: a state flow shared without an initial value (kind 12). */
object StateSentinels {
    @JvmField
    val UNSET = Any()
}

/** kotlinx's CompletableDeferred.completeWith (kind 15). */
interface DeferredResult {
    fun completeWith(result: ResultValue): Boolean
}

/** kotlin's Result: the value, or a FailureResult (kind 15). */
class ResultValue(@JvmField val value: Any?)

/** Compose's SessionMutex session: the job that runs it and its value (kind 21). */
class ActiveRun(@JvmField val job: Job, @JvmField val value: Any?)

/** A message an update loop applies (kind 28). */
interface UpdateMessage

/** What an update loop applies its messages to (kind 28). */
interface UpdateTarget

/** The inbox an update loop receives from (kotlinx's Channel.receive with the continuation passed). */
interface UpdateInbox {
    fun receive(completion: Continuation<Any?>): Any?
}

/** An update loop (kind 28): its target, inbox, runner and the step that applies one message. */
interface UpdateLoop {
    val updateTarget: UpdateTarget
    val inbox: UpdateInbox
    var runner: Any?
    fun apply(target: UpdateTarget, message: UpdateMessage, completion: Continuation<Any?>): Any?
}

/** kotlinx's SharingStarted.Eagerly and Lazily, the start modes kind 13 tells apart. */
object StartModes {
    @JvmField
    val EAGER: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val LAZY: SharingStarted = SharingStarted.Lazily
}

/** kotlin's EmptyCoroutineContext under its JVM name (kind 13). */
object EmptyScopeContext {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

/**
 * kotlinx's ChannelFlowTransformLatest (kind 13: a while-subscribed start's commands from the subscription count):
 * [transform] runs for each upstream value, cancelled by the next one, buffered as given.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BufferedFlow(
    val transform: Any?,
    val upstream: Flow<Any?>,
    val context: CoroutineContext,
    val capacity: Int,
    val overflow: BufferOverflow,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.transformLatest<Any?, Any?> { value -> (transform as suspend (FlowCollector<Any?>, Any?) -> Any?)(this, value) }
            .buffer(capacity, overflow)
            .flowOn(context)
            .collect(collector)
}

/** A while-subscribed start's command transform over the subscription count (kind 13; an R8 lambda; declared only). */
class CommandSource(val mode: Any?, completion: Continuation<Any?>?) : MissingBody3("CommandSource", 13)

/** kotlinx's dropWhile (kind 13): values are dropped while [predicate] holds, then all pass. */
class FilteredFlow(val upstream: Flow<Any?>, val predicate: Any?, val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.dropWhile { (predicate as suspend (Any?) -> Boolean)(it) }.collect(collector)
}

/** The while-subscribed start's dropWhile predicate: commands before the first START are dropped (kind 13). */
class CommandFilter(val kind: Int, completion: Continuation<Any?>?, val arity: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(command: Any?, completion: Any?): Any? = command != SharingCommand.START
}

/** Lazily's wait for the first subscriber: the subscription count above zero (kind 13). */
class CountCondition(val kind: Int, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(count: Any?, completion: Any?): Any? = (count as Int) > 0
}

/** kotlinx's distinctUntilChanged (kind 13). */
object DistinctFlows {
    @JvmStatic
    fun distinct(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}

/** kotlinx's Flow.first(predicate) with the continuation passed (kinds 13, 14). */
object FlowSearch {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun first(flow: Flow<Any?>, predicate: Any?, completion: Continuation<Any?>): Any? =
        suspendStep({ flow.first { (predicate as suspend (Any?) -> Boolean)(it) } }, completion)
}

/** kotlin's Ref.FloatRef: the frame loop's progress (kind 14). */
class FloatBox {
    @JvmField
    var value: Float = 0f
}

/** The coroutine context of the running body (kind 14). */
fun Continuation<*>.currentContext(): CoroutineContext = context

/** Compose's InfiniteAnimationPolicy key, which kind 14's frame loop does not run under. */
object ContextKeys {
    @JvmField
    val frameOverride: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}

/** The frame loop's failure under an infinite animation policy (kind 14). */
object FrameFailures {
    @JvmStatic
    fun fail() = AnimationErrors.unsupportedPolicy()
}

/** Compose's frame clock of a context (kind 14). */
fun FrameClocks.of(context: CoroutineContext): MonotonicFrameClock = monotonicFrameClock(context)

/** MonotonicFrameClock.withFrameNanos with the frame callback as the loop passes it (kind 14). */
@Suppress("UNCHECKED_CAST")
fun MonotonicFrameClock.awaitFrame(onFrame: Any?, completion: Continuation<Any?>): Any? =
    withFrameNanos(onFrame as (Long) -> Any?, completion)

/** Compose's snapshotFlow over a reader (kind 14). */
object SnapshotFlows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun of(reader: Any?): Flow<Any?> = snapshotFlow { (reader as () -> Any?)() }
}

/** A frame callback of kind 14's loop (an R8 lambda; declared only). */
class PendingBlock(val p0: Any?, val p1: Any?, val p2: Any?, val p3: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(frameTimeNanos: Any?): Any? =
        throw UnsupportedOperationException("PendingBlock kind $kind: its body is not in the tree")
}

/** A snapshot state read of kind 14's loop (an R8 lambda; declared only). */
class SnapshotReader(val kind: Int, val p0: Any?) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException("SnapshotReader kind $kind: its body is not in the tree")
}

/** The frame loop's resume condition on the snapshot value (kind 14; an R8 lambda; declared only). */
class ZeroCondition(kind: Int, completion: Continuation<Any?>?) : MissingBody("ZeroCondition", kind)

/**
 * Compose's SeekableTransitionState as kind 16 reads it: the current state ([selection]), the seek fraction
 * ([progress]), the transition it drives ([player], null before it is composed) and its mutator mutex.
 */
interface ScrubberState {
    val selection: MutableValue
    val progress: FloatReading
    val player: Any?
    val mutex: MutatorMutex
}

/** A float state read (Compose's FloatState.floatValue; kind 16). */
interface FloatReading {
    fun floatValue(): Float
}

/** The transition's total duration in nanoseconds, as a state (kind 16). */
interface PlayerClock {
    val durationNanos: MutableValue
}

/** Compose's MutatorMutex.mutate with the default priority and the continuation passed (kind 16). */
object MutexOps {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mutate(mutex: MutatorMutex, block: Any?, completion: Continuation<Any?>): Any? =
        suspendStep({ mutex.mutate { (block as suspend () -> Any?)() } }, completion)
}

/** Compose's tween with its defaults mask (kind 16: delay 0, FastOutSlowIn easing). */
object Launchers {
    @JvmStatic
    fun tween(durationMillis: Int, mask: Int, marker: Any?): AnimationSpec<Float> = tween<Float>(durationMillis)
}

/** Compose's animate(initial, target, velocity, spec, block) with the continuation passed (kind 16). */
object Animations {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(from: Float, to: Float, velocity: Float, spec: AnimationSpec<Float>, block: Any?, completion: Continuation<Any?>): Any? =
        suspendStep({ animate(from, to, velocity, spec, block as (Float, Float) -> Unit) }, completion)
}

/** The seek to a new target state under the mutex (kind 16; an R8 lambda; declared only). */
class ScrubberTask(val scrubber: ScrubberState, val target: Any?, val player: Any?, completion: Continuation<Any?>?, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(completion: Any?): Any? =
        throw UnsupportedOperationException("ScrubberTask kind $kind: its body is not in the tree")
}

/** The fraction update of kind 16's rewind animation (an R8 lambda; declared only). */
class ScrubberUpdate(val scope: Any?, val scrubber: ScrubberState, val target: Any?, kind: Int) : MissingBody("ScrubberUpdate", kind)
