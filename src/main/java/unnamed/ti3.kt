/*
 * Turns pointer scroll input into queued deltas and drives scrolling from them. Each delta packs x
 * as float bits in the high 32 bits and y in the low 32 bits. f sums an event set's deltas, scales
 * them by ViewConfiguration's scaled scroll factors and, if the checks on a allow it, sends one
 * pi3 to g. d merges anything queued into its delta, computes a target, passes ri3 to b and
 * supplies a velocity. The companion g drains the queue into one sum, and e waits a bounded time
 * for the next delta.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class ti3(
    contentScope: f85,
    viewConfiguration: oo6,
    nestedScrollDispatcher: wh0,
    scrollDispatcher: b31,
) : hs3(contentScope, nestedScrollDispatcher, scrollDispatcher) {
    @JvmField var h: tm5? = null
    @JvmField val f: oo6 = viewConfiguration
    /**
     * f fills this queue and the companion g drains it.
     */
    @JvmField val g: h30 = og2.c(Int.MAX_VALUE, 6, null) // unlimited capacity

    fun c(constraints: d85, targetNodeId: Float): Float {
        val a = this.a
        val i = a.i(a.e(targetNodeId))
        val a1 = constraints.a
        return a.h(a.f(a1.d(a1.k, i, 1)))
    }

    /**
     * The x and y halves of each delta go, together with its time, to e.d and e.q, which are read
     * back later for the velocity.
     */
    suspend fun d(scrollingLogic: f85, delta: pi3, animationSpeed: Float, maxFlingFraction: Float) {
        val e = this.e
        val pending = rs4()
        pending.c = delta
        (e.d as xl6).a(java.lang.Float.intBitsToFloat((delta.a shr 32).toInt()), delta.b)
        (e.q as xl6).a(java.lang.Float.intBitsToFloat((delta.a and 0xFFFFFFFFL).toInt()), delta.b)

        // Merge whatever is already queued into the first delta
        val queued = g(g)
        if (queued != null) {
            (e.d as xl6).a(java.lang.Float.intBitsToFloat((queued.a shr 32).toInt()), queued.b)
            (e.q as xl6).a(java.lang.Float.intBitsToFloat((queued.a and 0xFFFFFFFFL).toInt()), queued.b)
            // Combining the deltas before computing the target lets a single ri3 cover every delta
            // that arrived in the meantime.
            pending.c = (pending.c as pi3).a(queued)
        }

        val target = os4()
        target.c = scrollingLogic.h(scrollingLogic.f((pending.c as pi3).a))
        if (hi2.R(target.c)) {
            return
        }

        val animation = rs4()
        animation.c = pa.a(30, 0.0f)
        b(ri3(target, animation, pending, animationSpeed, this, maxFlingFraction, scrollingLogic, null))

        var velocity = gn2.b((e.d as xl6).c(Float.MAX_VALUE), (e.q as xl6).c(Float.MAX_VALUE))
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining scroll distance
            val fraction = min(abs(target.c) / 100.0f, maxFlingFraction)
            // For example, a target of 50 with maxFlingFraction 1 gives a fraction of 0.5; if
            // scrollingLogic.e returns 1, the speed is 500. That speed goes on x for horizontal
            // scrolling and on y otherwise.
            val speed = scrollingLogic.e(sign(target.c)) * fraction * 1000.0f
            velocity = if (speed == 0.0f) {
                0L
            } else if (scrollingLogic.d == ox3.Horizontal) {
                gn2.b(speed, 0.0f)
            } else {
                gn2.b(0.0f, speed)
            }
        }
        this.b.i(vl6(velocity))
    }

    fun f(sd: sd4): Boolean {
        val d = this.f.d as ViewConfiguration
        // Both factors are negated, so a summed y of +2 with a vertical factor of 64 becomes -128.
        val horizontalFactor = -d.scaledHorizontalScrollFactor
        val verticalFactor = -d.scaledVerticalScrollFactor

        // Sum the scroll deltas of all changes
        val changes = sd.a
        var accPackedLong = cu3(0L)
        for (i in changes.indices) {
            accPackedLong = cu3(cu3.e(accPackedLong.a, (changes[i] as zd4).j))
        }
        val slopX = java.lang.Float.intBitsToFloat((accPackedLong.a ushr 32).toInt()) * horizontalFactor
        val slopY = java.lang.Float.intBitsToFloat((accPackedLong.a and 0xFFFFFFFFL).toInt()) * verticalFactor
        val offset = (java.lang.Float.floatToRawIntBits(slopX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(slopY).toLong() and 0xFFFFFFFFL)

        val a = this.a
        val f = a.j(a.f(offset))
        // A delta that projects to zero, or that fails the check for its sign, is not queued.
        val canConsumeScroll = if (f != 0.0f) {
            val a2 = a.a
            if (f > 0.0f) a2.c() else a2.a()
        } else false

        if (canConsumeScroll) {
            // queue the summed delta
            val downAggregate = we0.Z0(sd.a) as zd4
            val pi = pi3(offset, downAggregate.b, false)
            val result = g.t(pi)
            return !(result is sb0)  // true unless the send failed
        }
        return this.d
    }

    companion object {
        @JvmStatic
        suspend fun e(
            logic: ti3,
            pendingDelta: rs4,
            targetScroll: os4,
            scrollingLogic: f85,
            animation: rs4,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false at once without waiting, and a null from the timed
            // wait also returns false.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = ik2.V(timeoutMillis, dp(logic, null, 13)) as pi3?
            if (next == null) {
                return false
            }
            val applyImmediately = (pendingDelta.c as pi3).c
            // The new delta replaces the pending one instead of adding to it, but it keeps the old
            // third flag.
            pendingDelta.c = pi3(next.a, next.b, applyImmediately)
            // Unlike d, this target comes from scrollingLogic.j and is computed from this delta
            // alone.
            targetScroll.c = scrollingLogic.j(scrollingLogic.f(next.a))
            animation.c = pa.a(30, 0.0f)
            val e = logic.e
            (e.d as xl6).a(java.lang.Float.intBitsToFloat((next.a shr 32).toInt()), next.b)
            (e.q as xl6).a(java.lang.Float.intBitsToFloat((next.a and 0xFFFFFFFFL).toInt()), next.b)
            return !hi2.R(targetScroll.c)
        }

        // Drains the channel and adds up all queued deltas; null if none was queued
        @JvmStatic
        fun g(h: h30): pi3? {
            var sum: pi3? = null
            val iterator = xg2.x(du1(oi3(h, 0), null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as pi3
                if (sum != null) {
                    // Earlier items are the receiver, so three queued deltas combine as the first
                    // and second, then that result with the third, through pi3.a.
                    next = sum.a(next)
                }
                sum = next
            }
            return sum
        }
    }
}
