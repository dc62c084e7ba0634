package unnamed

import java.time.Instant

/** Where the ladder stands: idle, a step pending, settling after a step, or a return attempt running. */
sealed class LadderState

object LadderIdle : LadderState()

class Pending(
    @JvmField val step: EventType,
    @JvmField val startedAt: Instant,
    @JvmField val deadline: Instant,
    @JvmField val flagged: Boolean,
) : LadderState()

class Settling(@JvmField val step: EventType, @JvmField val since: Instant) : LadderState()

class Switching(@JvmField val target: ReturnTarget, @JvmField val since: Instant) : LadderState()

/** The verdict on a step once it has been judged; detail says why. */
abstract class StepVerdict {
    abstract fun getDetail(): String

    fun detail(): String = getDetail()

    /** The verdict as the log words it; Undecidable keeps this one. */
    open fun verdict(): String = "nicht entscheidbar"
}

class NoEffect(@JvmField val reason: String) : StepVerdict() {
    override fun getDetail() = reason
    override fun verdict() = "ohne Wirkung"
}

class AlreadyDone(@JvmField val reason: String) : StepVerdict() {
    override fun getDetail() = reason
    override fun verdict() = "hat gewirkt"
}

class Superseded(@JvmField val reason: String) : StepVerdict() {
    override fun getDetail() = reason
    override fun verdict() = "überholt"
}

class Declined(@JvmField val reason: String) : StepVerdict() {
    override fun getDetail() = reason
    override fun verdict() = "abgelehnt"
}
