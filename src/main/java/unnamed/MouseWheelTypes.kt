package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.max

/*
 * Compose foundation's mouse-wheel scrolling (MouseWheelScrollNode) under its R8 names, as ti3.kt (and the held-out
 * scroll lambdas) read it: the scrolling logic, its scope, the wheel deltas and the velocity they are tracked into.
 * The real Compose on the class path does this work at run time; nothing built creates these.
 */

/** The job receiving the wheel deltas (kotlinx.coroutines' Job). */
typealias tm5 = kotlinx.coroutines.Job

/** ScrollingLogic: the scrollable state (a), orientation (d), direction, the outer scroll scope (k) and its conversions. */
class f85(@JvmField var a: z75, @JvmField var d: ox3, @JvmField var reverseDirection: Boolean) : ScopeHandle {
    /** The scope an outer scroll dispatches through (outerStateScope). */
    @JvmField
    var k: Any? = null

    /** Float.reverseIfNeeded. */
    fun e(value: Float): Float = if (reverseDirection) value * -1f else value

    /** Offset.reverseIfNeeded (packed Offset). */
    fun f(offset: Long): Long = if (reverseDirection) cu3.times(offset, -1f) else offset

    /** Offset.toFloat: the component on this logic's axis. */
    fun h(offset: Long): Float = axis(offset)

    /** Float.toOffset: the value on this logic's axis, 0 on the other. */
    fun i(value: Float): Long = if (value == 0f) 0L else if (d == ox3.Horizontal) gn2.b(value, 0f) else gn2.b(0f, value)

    /** Velocity/Offset.toFloat: the component on this logic's axis. */
    fun j(value: Long): Float = axis(value)

    /** dispatchScroll through scope at source. Declared only: the nested-scroll and overscroll dispatch is not in the tree. */
    fun d(scope: Any?, offset: Long, source: Int): Long =
        throw UnsupportedOperationException("f85.d: ScrollingLogic.dispatchScroll is not in the tree")

    /** [f] under the name the trackpad logic (BoundsEmitter) calls. */
    fun orient(offset: Long): Long = f(offset)

    /** [j] under the name the trackpad logic (BoundsEmitter) calls. */
    fun project(value: Long): Float = j(value)

    private fun axis(packed: Long): Float =
        Float.fromBits((if (d == ox3.Horizontal) packed shr 32 else packed and 0xFFFFFFFFL).toInt())
}

/** The NestedScrollScope a user scroll runs in: its scrolling logic (a). */
class d85(@JvmField val a: f85) {
    /** scrollBy(offset, source): the logic's dispatchScroll at source through its outer scope. */
    fun a(source: Int, offset: Long): Long = a.d(a.k, offset, source)
}

/** What is told the fling velocity once the wheel scroll stops (onScrollStopped). */
interface wh0 {
    suspend fun i(velocity: vl6)
}

/** Velocity, boxed (packed x and y). */
class vl6(@JvmField val a: Long)

/** Offset, boxed (packed x and y); e adds two packed offsets. */
class cu3(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun e(a: Long, b: Long): Long = gn2.b(x(a) + x(b), y(a) + y(b))

        @JvmStatic
        fun times(a: Long, factor: Float): Long = gn2.b(x(a) * factor, y(a) * factor)

        private fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        private fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    }
}

/** MouseWheelScrollDelta: the packed offset (a), its time in ms (b) and whether it applies at once (c); a(other) adds. */
class pi3(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    /** The sum: offsets added, the later time, this delta's c. */
    fun a(other: pi3): pi3 = pi3(cu3.e(a, other.a), max(b, other.b), c)
}

/** kotlin's Ref.ObjectRef. */
class rs4 {
    @JvmField
    var c: Any? = null
}

/** kotlin's Ref.FloatRef. */
class os4 {
    @JvmField
    var c: Float = 0f
}

/** VelocityTracker1D on differential data (the wheel's deltas): a adds a delta at a time, c the velocity capped. */
class xl6 {
    private val tracker = VelocityTracker1D(true)

    fun a(delta: Float, timeMillis: Long) = tracker.addDataPoint(timeMillis, delta)

    fun c(maximumVelocity: Float): Float = tracker.calculateVelocity(maximumVelocity)

    /** [a] under the name the trackpad logic (BoundsEmitter) calls. */
    fun addDataPoint(delta: Float, timeMillis: Long) = a(delta, timeMillis)

    /** [c] under the name the trackpad logic (BoundsEmitter) calls. */
    fun calculateVelocity(maximumVelocity: Float): Float = c(maximumVelocity)
}

/** MouseWheelVelocityTracker: the x (d) and y (q) trackers. */
class WheelVelocityTracker {
    @JvmField
    val d: xl6 = xl6()

    @JvmField
    val q: xl6 = xl6()
}

/** The base of the wheel scrolling logic: scrolling logic (a), onScrollStopped (b), density (c), isScrolling (d), velocity (e). */
abstract class hs3(@JvmField val a: f85, @JvmField val b: wh0, @JvmField val c: b31) {
    @JvmField
    var d: Boolean = false

    @JvmField
    val e: WheelVelocityTracker = WheelVelocityTracker()

    /** userScroll: runs block at user-input priority. Declared only: ScrollingLogic.scroll is not in the tree. */
    suspend fun b(block: ri3): Unit = throw UnsupportedOperationException("hs3.b: ScrollingLogic.scroll is not in the tree")
}

/** The wheel scroll's animation loop (an R8 suspend lambda). Declared only: its body is not in the tree. */
class ri3(
    @JvmField val target: os4,
    @JvmField val animation: rs4,
    @JvmField val delta: rs4,
    @JvmField val animationSpeed: Float,
    @JvmField val logic: ti3,
    @JvmField val maxFlingFraction: Float,
    @JvmField val scrollingLogic: f85,
    @JvmField val completion: Continuation<Any?>?,
) : suspend (d85) -> Unit {
    override suspend fun invoke(scope: d85): Unit = throw UnsupportedOperationException("ri3: the wheel scroll animation is not in the tree")
}

/** ChannelResult.Failed: the channel did not take the element (closed, or full), with the cause if closed. */
open class sb0(@JvmField val a: Throwable?)

/** trySend: Unit when the channel took element, an sb0 when it did not. */
fun h30.t(element: Any?): Any? {
    val result = trySend(element)
    return if (result.isSuccess) Unit else sb0(result.exceptionOrNull())
}

/** The element a non-suspending receive takes (tryReceive().getOrNull()), as a lambda over the channel (kind 0). */
class oi3(@JvmField val channel: h30, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive().getOrNull()
}

/** untilNull's sequence body: yields what action gives until it gives null (an R8 suspend lambda, kind 2). */
class du1(@JvmField val action: () -> Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    (SequenceScope<Any?>, Continuation<Unit>) -> Any? {
    override fun invoke(scope: SequenceScope<Any?>, completion: Continuation<Unit>): Any? {
        val body: suspend SequenceScope<Any?>.() -> Unit = {
            do {
                val element = action()
                if (element != null) {
                    yield(element)
                }
            } while (element != null)
        }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
