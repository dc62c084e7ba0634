package unnamed

import java.time.Duration
import java.time.Instant
import java.util.Locale

/**
 * What the recovery controller is asked about (AppUtilsControllerDecisions.decideAt): the ladder's,
 * regulator's and healing's actions, with the fields the decision's report names.
 */
sealed class ControllerAction

class Reload(@JvmField val rank: Int, @JvmField val label: String) : ControllerAction()

class SoftReload(@JvmField val rank: Int, @JvmField val label: String) : ControllerAction()

class LadderReconnect(@JvmField val reason: String, @JvmField val seconds: Double) : ControllerAction()

class BlockFive(
    @JvmField val label: String,
    @JvmField val displace: Boolean,
    @JvmField val bufferSeconds: Number?,
    @JvmField val bSeconds: Number?,
) : ControllerAction()

class RetireDisplacement(@JvmField val deliveredSeconds: Double) : ControllerAction()

object RegulatorSpeed : ControllerAction()

object RegulatorPause : ControllerAction()

object JitSpeed : ControllerAction()

object LeadHoldPause : ControllerAction()

/** Stage 4 (the direct descent) for a stream health finding. */
class StageFour(@JvmField val option: StreamHealthEvent) : ControllerAction()

/** The ladder's name for a stage-4 query (QualityLadder.onStepChange). */
typealias Query = StageFour

object Healing : ControllerAction()

object HealingDisturbance : ControllerAction()

object EmergencyDescent : ControllerAction()

/** The emergency descent as QualityLadder.onSoftwareDecoding asks for it. */
object EmergencyTrigger {
    @JvmField val E: ControllerAction = EmergencyDescent
}

class StageFourFallback(
    @JvmField val deadReconnects: Int,
    @JvmField val lastMediaSeconds: Double,
    @JvmField val secondsSinceRestart: Double,
) : ControllerAction()

class LadderStage(@JvmField val stage: EventType, @JvmField val reason: String, @JvmField val emptyInSeconds: Number?) :
    ControllerAction()

object RewindSpecialCase : ControllerAction()

/** A finding's code and text in a decision's report. */
val StreamHealthEvent.code: String get() = label

fun StreamHealthEvent.describe(): String = description

/**
 * The controller's answer: allowed or not and why, a wait it asks for, FIN instead of displacing
 * the connection, and whether the action counts against its budget.
 */
class ControllerDecision(
    @JvmField val allowed: Boolean,
    @JvmField val reason: String,
    @JvmField val waitSeconds: Double? = null,
    @JvmField val finInsteadOfDisplacement: Boolean = false,
    @JvmField val counted: Boolean = true,
) {
    companion object {
        @JvmStatic
        fun approve(): ControllerDecision = ControllerDecision(allowed = true, reason = "kein Controller")
    }
}

/** Where the controller's reports go: its journal sink (ZeroSink2). */
typealias ControllerReporter = ZeroSink2

val ZeroSink2.sink: ZeroSink2 get() = this

/** Numbers in the controller's reports: [decimals] places, a point as separator. */
object LogFormat {
    @JvmStatic
    fun fixed(value: Double, decimals: Int): String = String.format(Locale.ROOT, "%.${decimals}f", value)
}

/** AppUtilsControllerDecisions' global state of the manager; nothing reads it yet. */
class PlaybackManagerState

/** AppUtils' decision calls, as the ladder calls them (AppUtils.decide(action, now)). */
fun AppUtils.Companion.decide(action: ControllerAction, now: Instant): ControllerDecision =
    AppUtilsControllerDecisions.decideAt(action, now)
