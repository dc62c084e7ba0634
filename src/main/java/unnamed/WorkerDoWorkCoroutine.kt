/*
 * Runs one of two suspend blocks for a CoroutineWorker, chosen by variant. Variant 0 goes to
 * Failures.illegalState with "Not implemented" at step 0 and otherwise yields null. Variant 1
 * returns what the worker's c call returns, including the suspension marker. invoke always runs a
 * fresh copy made by create.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.work.CoroutineWorker

/**
 * Suspend-Blöcke eines [CoroutineWorker]: Variante 0 bricht mit "Not implemented" ab,
 * Variante 1 führt die Arbeit des Workers aus.
 */
class WorkerDoWorkCoroutine(
    val worker: CoroutineWorker,
    completion: ContinuationHandle?,
    val variant: Int,
) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0

    /**
     * Variant 0 discards the block's result and returns unit; variant 1 passes the result on.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val completion = second as ContinuationHandle
        return when (variant) {
            0 -> {
                (create(completion, first) as WorkerDoWorkCoroutine).invokeSuspend(unit)
                unit
            }
            else -> (create(completion, first) as WorkerDoWorkCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle =
        when (variant) {
            0 -> WorkerDoWorkCoroutine(worker, completion, 0)
            else -> WorkerDoWorkCoroutine(worker, completion, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (variant) {
            0 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(outcome)
                        // A resume at step 1 returns the delivered value unchanged.
                        return outcome
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    label = 1
                    // Label 1 is set before this call, so a later resume is routed to the step 1
                    // branch.
                    Failures.illegalState("Not implemented")
                }
                outcome = null
                return outcome
            }
            else -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    label = 1
                    // The result is passed on as is; when it is the suspension marker, the worker
                    // resumes this block later at step 1.
                    outcome = worker.c(this)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
