/*
 * Runs one of two suspend blocks, chosen by variant. Variant 0 waits for the recorder's prepare
 * and takes its current entry. If there is a session, a non-empty text and a non-collapsed range,
 * a RecorderTask runs on the session's dispatcher. The recorder is always marked finished at the
 * end. Variant 1 stores a cancellable continuation in the controller, sets its awaiting flag and
 * suspends until that continuation is resumed.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

/**
 * Suspend-Block mit zwei Varianten: Variante 0 wartet auf den [ProfileRecorder], übernimmt den
 * aktuellen Eintrag in seine Sitzung und markiert ihn als fertig; Variante 1 hinterlegt am
 * [JobController] eine abbrechbare Fortsetzung und wartet auf sie.
 */
class UpdateCoroutine(
    val target: Any?,
    completion: ContinuationHandle?,
    val variant: Int,
) : SuspendBlock(1, completion), OneArgFunction {
    var label = 0

    /**
     * Each call builds a new instance bound to the given completion and runs it from label 0.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val completion = arg as ContinuationHandle
        return when (variant) {
            0 -> UpdateCoroutine(target as ProfileRecorder, completion, 0).invokeSuspend(unit)
            else -> UpdateCoroutine(target as JobController, completion, 1).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val recorder = target as ProfileRecorder
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            // Resuming after the RecorderTask ends the same way as the direct
                            // path: the recorder is marked finished.
                            recorder.finished = true
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (recorder.prepare(this) === suspended) {
                        return suspended
                    }
                }
                // Without an entry, or without a session, nothing is applied, but the recorder is
                // still marked finished.
                val entry = recorder.currentEntry()
                if (entry != null) {
                    val text = entry.first as String
                    val range = (entry.second as SelectionRange).packed
                    val session = recorder.session
                    if (session != null) {
                        // Label 2 is set before the choice, so a suspended RecorderTask resumes at
                        // step 2, which also marks the recorder finished.
                        label = 2
                        // An empty text or a collapsed range skips the task; for example, a range
                        // whose start equals its end applies nothing.
                        val applied: Any? = if (text.isEmpty() || SelectionRange.isCollapsed(range)) {
                            unit
                        } else {
                            val edit = PendingEdit(range, null, session, text)
                            ContextSwitch.runInContext(session.dispatcher, RecorderTask(session, edit, null, 18), this)
                        }
                        if ((if (applied !== suspended) unit else applied) === suspended) {
                            return suspended
                        }
                    }
                }
                recorder.finished = true
                return unit
            }
            else -> {
                var outcome: Any? = unit
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = target as JobController
                    label = 1
                    // The waiter wraps the intercepted form of this block, so resuming it later
                    // re-enters invokeSuspend at step 1.
                    val waiter = CancellableFrame(1, Intercepts.intercepted(this))
                    waiter.initCancellability()
                    val state = controller.state
                    state.awaiting.value = true
                    // The controller keeps the waiter so other code can resume it; until then this
                    // block stays suspended with awaiting set to true.
                    controller.continuation = waiter
                    // If the waiter already has a result, step 0 returns unit without suspending.
                    if (waiter.getResult() === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
