package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope

/*
 * Compose foundation's pointer scroll logic that BoundsEmitter.kt (R8 name sd6) is: the counterpart of ti3's wheel
 * logic on the same base (ScopedRunner, ti3's hs3 under guessed names). It queues each change's deltas (qd6), folds the
 * queued ones together and scrolls them in CoroutineTask's case 18, tracking their velocity for the fling. The real
 * Compose on the class path does this work at run time; nothing built creates these.
 */

/** What the logic is told once its scroll stops (onScrollStopped: the fling velocity and the frame). */
typealias RunnerConfig = (Any?, Any?) -> Unit

/** One queued scroll delta: the packed offset (a), its uptime (b) and whether it ends the gesture (c). */
class qd6(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    /** The two deltas summed, at the later time; a merged delta ends the gesture when either does. */
    fun a(other: qd6): qd6 = qd6(cu3.e(a, other.a), max(b, other.b), c || other.c)

    val delta: Long get() = a

    val timeMillis: Long get() = b

    /** [a] under the name BoundsEmitter calls. */
    fun merge(other: qd6): qd6 = a(other)
}

/** Where the deltas are sent without waiting: [trySend] answers Unit, or an sb0 when the channel did not take it. */
interface SendPort {
    fun trySend(element: Any?): Any?
}

/** The logic's unlimited delta channel (kotlinx's channel, h30). */
class PanChannel(@JvmField val channel: h30) : SendPort {
    override fun trySend(element: Any?): Any? = channel.t(element)
}

/** The element a non-suspending receive takes from the delta channel (tryReceive().getOrNull(); kind 1). */
class DropDownHelper(@JvmField val channel: PanChannel, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.channel.tryReceive().getOrNull()
}

/** The receive of the next delta the loop waits for (an R8 suspend lambda, kind 4). */
class dj3(@JvmField val channel: PanChannel, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = channel.channel.receive()
}

/** A historical point of a pointer change (Compose's HistoricalChange): its uptime and position. */
class HistoricalPoint(@JvmField val uptimeMillis: Long, @JvmField val position: Long)

/** The scrolling logic the runner scrolls (its scope). */
val ScopedRunner.textMeasurer: f85 get() = scope as f85

/** onScrollStopped (the runner's context). */
val ScopedRunner.onEvent: (Any?, Any?) -> Unit get() = context

/** isScrolling: a change not scrollable is still consumed while a scroll runs. */
val ScopedRunner.consumeAll: Boolean get() = running

/** The velocity trackers (the runner's queue, TaggedHolder2 kind 6). */
val ScopedRunner.velocities: TaggedHolder2 get() = queue

val TaggedHolder2.horizontal: Any? get() = primary

val TaggedHolder2.vertical: Any? get() = secondary

/** userScroll(block) with its continuation: the runner's [ScopedRunner.runSuspending]. */
@Suppress("UNCHECKED_CAST")
fun ScopedRunner.runBlock(block: Any?, completion: Continuation<Any?>): Any? {
    val run: suspend () -> Unit = { runSuspending(block as (Any?, Any?) -> Unit) }
    return run.startCoroutineUninterceptedOrReturn(completion)
}

/** The pointer event's changes and type. */
val MotionState.changes: List<*> get() = pointers

val MotionState.type: Int get() = actionType

/** kotlin's Ref.ObjectRef (rs4) under the name BoundsEmitter reads it. */
var rs4.value: Any?
    get() = c
    set(value) {
        c = value
    }
