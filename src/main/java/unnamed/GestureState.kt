package unnamed

import androidx.compose.runtime.MutableState

// What StateResetter.java (no caller) resets and no other file holds: a gesture's state (its PlaybackState was a
// wrong guess). Its initial values are the ones StateResetter's reset writes back.

/**
 * A gesture's state: whether it is active, four flags, its appearance (a packed Color, transparent at first), its
 * scale on both axes, the optional axis velocity [timer], its [status] and the time [elapsed].
 */
class GestureState(
    @JvmField val activeState: MutableState<Boolean>,
    @JvmField val flags: FlagSet,
    @JvmField var timer: Timer?,
) {
    var active: Boolean = false
    @JvmField var appearance: Long = ef0.f
    @JvmField var scaleX: Float = 1f
    @JvmField var scaleY: Float = 1f
    @JvmField var status: Status = Status.INITIAL
    @JvmField var elapsed: Long = 0L

    /** The gesture's status; INITIAL is the only one the tree names. */
    enum class Status { INITIAL }
}

/** The gesture's four flags, each a mutable value. */
class FlagSet(
    @JvmField val firstFlag: MutableValue,
    @JvmField val secondFlag: MutableValue,
    @JvmField val thirdFlag: MutableValue,
    @JvmField val fourthFlag: MutableValue,
)
