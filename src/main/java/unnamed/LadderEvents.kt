/*
 * Each event is a data class under the sealed Event, so events compare and print by their fields,
 * and a when over Event can name its cases.
 */
package unnamed

/** What LadderPlanner hands back to the ladder: steps to run, attempts, notices for the log and the user. */
sealed class Event : PlanEvent()

/**
 * The three Double fields are nullable, so a status can carry its reason while those readings are
 * missing.
 */
data class Status(val reason: String, val secondsUntilEmpty: Double?, val bufferSeconds: Double?, val rate: Double?) : Event()

data class Info(val text: String) : Event()

data class Notice(val text: String) : Event()

data class UserHint(val text: String) : Event()

data class StepPlanned(val step: EventType, val reason: String, val wait: Double) : Event()

/**
 * StepPlanned and StepFlagged carry the same fields, so only the class tells them apart.
 */
data class StepFlagged(val step: EventType, val reason: String, val wait: Double) : Event()

data class StepSkipped(val step: EventType, val reason: String) : Event()

data class StepOutcome(val step: EventType, val outcome: StepVerdict, val elapsed: Double) : Event()

data class AttemptPlanned(val target: ReturnTarget, val delay: Double, val attempt: Int) : Event()

data class AttemptStarted(val target: ReturnTarget, val attemptSeconds: Double, val bufferSeconds: Double) : Event()

data class HardSwitchStarted(val target: ReturnTarget, val bufferSeconds: Double) : Event()

data class AttemptBlocked(val target: ReturnTarget, val reason: String) : Event()

data class AttemptFinished(val target: ReturnTarget, val result: AbortType, val detail: String) : Event()

data class RetryPending(val count: Int) : Event()
