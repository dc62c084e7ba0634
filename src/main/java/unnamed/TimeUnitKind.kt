package unnamed

import kotlin.time.DurationUnit

/** Holder: the kotlin.time units the code names. */
object TimeUnitKind {
    @JvmField
    val SECONDS = DurationUnit.SECONDS
}
