package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/*
 * Compose's animation scope and the scroll callbacks the animate blocks of TaskDispatcher kinds 2 and 9 read, under
 * their R8 names. The real Compose on the class path runs these animations; nothing built creates them.
 */

/**
 * AnimationScope: a its animation (whose b converts a velocity vector back to a value), e the value's state, f the
 * velocity vector, i whether it runs, d its cancel.
 */
class sg(
    @JvmField val a: Animation,
    @JvmField val e: u24,
    @JvmField val f: Any?,
    @JvmField val i: u24,
    @JvmField val d: bx1,
) {
    /** The animation the scope runs: b its type converter. */
    class Animation(@JvmField val b: Converter)

    /** A TwoWayConverter: a converts a vector back to a value. */
    class Converter(private val converter: TwoWayConverter<Any?, AnimationVector>) {
        fun a(vector: Any?): Any? = converter.convertFromVector(vector as AnimationVector)
    }
}

/** ScrollScope: a scrolls by a delta and answers what it consumed. */
interface c85 {
    fun a(delta: Float): Float
}

/** The animate block's stop test on the value reached (TaskDispatcher kind 9): a answers a Boolean. */
interface n6 {
    fun a(value: Float): Any?
}
