/*
 * Runs one of several coroutine bodies chosen by clause, as a resumable state machine whose
 * progress is kept in label. i builds a fresh instance through p, which passes on the fields for
 * that clause, and starts it by calling r with unit. r switches first on clause, then on label.
 * The same three fields serve each clause: receiver and captured hold the objects a body works on,
 * and longValue holds a number that has to survive a suspension. Each branch stores the next label
 * before a call that may suspend, so a resume enters after that call.
 */
package unnamed

import android.view.SurfaceHolder
import ch.valtevia.player.mpv.MpvPlayer
import java.time.Duration
import java.time.Instant

/**
 * One suspend-lambda class holding four bodies picked by clause: 0 awaits handler.g with an offset
 * made from longValue, 1 waits and then settles the player's state candidate, 2 runs
 * MpvPlayerLambda on the mpv thread, 3 fetches a download and records the outcome.
 * Clause 1 waits in the held-out SurfaceAttachLambdaCases (see README); clause 3 is the recording stop
 * (RemuxSession.stopRecording, SurfaceAttachLambdaJoins.kt).
 */
class SurfaceAttachLambda : zt5, rx1 {
    /**
     * Resume point inside the chosen body. Clauses 0 and 2 use 0 and 1, clause 3 uses 0 to 4, and
     * any other value is rejected in r.
     */
    @JvmField
    var label: Int = 0

    // Selects which of the merged coroutine bodies this instance runs.
    @JvmField
    val clause: Int

    /**
     * Clause 0 turns it into the cu3 offset, clause 2 passes it on as delayMicros, and clause 3
     * keeps the byte count here across suspensions.
     */
    @JvmField
    var longValue: Long = 0L

    /**
     * An l91 for clause 0, a SurfaceHolder for clause 2 and a DownloadTask for clause 3.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Clause 2 instance: the player becomes the receiver and the holder is captured.
     */
    constructor(player: MpvPlayer, holder: SurfaceHolder, delayMicros: Long, completion: ho0?) : super(2, completion) {
        clause = 2
        receiver = player
        captured = holder
        longValue = delayMicros
    }

    /**
     * Every branch does the same thing: it makes a new frame from p with the given scope and
     * starts it through r with unit.
     */
    override fun i(scope: Any?, completion: Any?): Any? {
        val clause = this.clause
        val unit = vh6.a
        val continuation = completion as ho0
        return when (clause) {
            0 -> (p(continuation, scope) as SurfaceAttachLambda).r(unit)
            1 -> (p(continuation, scope) as SurfaceAttachLambda).r(unit)
            2 -> (p(continuation, scope) as SurfaceAttachLambda).r(unit)
            else -> (p(continuation, scope) as SurfaceAttachLambda).r(unit)
        }
    }

    /**
     * Only clause 0 keeps the passed value, as receiver, where r later reads it as the nq0 scope
     * for handler.g. Clause 2 and the else branch ignore it and copy their own fields.
     */
    override fun p(completion: ho0?, value: Any?): ho0 {
        val clause = this.clause
        val captured = this.captured
        return when (clause) {
            0 -> {
                val lambda = SurfaceAttachLambda(captured as l91, longValue, completion)
                lambda.receiver = value
                lambda
            }
            2 -> SurfaceAttachLambda(receiver as MpvPlayer, captured as SurfaceHolder, longValue, completion)
            else -> SurfaceAttachLambda(receiver as DownloadManager, captured as DownloadTask, completion)
        }
    }

    /** kotlin's invokeSuspend (the same JVM method io0 overrides) hands the raw result on to r. */
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())

    override fun r(result: Any?): Any? {
        val clause = this.clause
        val suspended = oq0.COROUTINE_SUSPENDED
        when (clause) {
            0 -> {
                when (label) {
                    0 -> {
                        hn2.y0(result)
                        val scope = receiver as nq0
                        val handler = (captured as l91).n2
                        val value = longValue
                        val offset = cu3(value)
                        label = 1
                        // label is already 1, so if g suspends, the resume reaches the label 1
                        // branch and finishes with unit.
                        if (handler.g(scope, offset, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> hn2.y0(result)
                    else -> {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return vh6.a
            }
            2 -> {
                val unit = vh6.a
                when (label) {
                    0 -> {
                        hn2.y0(result)
                        val player = receiver as MpvPlayer
                        val surface = (captured as SurfaceHolder).surface
                        val value = longValue
                        label = 1
                        // Runs MpvPlayerLambda with the surface and delay on the dispatcher of the
                        // player's engineThread and waits for it through p57.w0. Its value is not
                        // used; only whether it suspended matters.
                        val outcome = p57.w0(player.engineThread.dispatcher, MpvPlayerLambda(player, surface, value, null, 7), this)
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                    1 -> hn2.y0(result)
                    else -> {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                val unit: Any = vh6.a
                val task = captured as DownloadTask
                val manager = receiver as DownloadManager
                val stage = label
                val bytes: Long
                if (stage == 0 || stage == 1) {
                    val fetched: Any?
                    if (stage == 0) {
                        hn2.y0(result)
                        val id = task.id
                        label = 1
                        fetched = manager.fetch(id, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } else {
                        hn2.y0(result)
                        fetched = result
                    }
                    // A StreamedResult reports the bytes received so far, a StoredResult reports
                    // its size, and null counts as 0 bytes. Any other type ends in ka1.b() and
                    // null.
                    if (fetched is StreamedResult) {
                        bytes = fetched.stream.receivedBytes.get()
                    } else if (fetched is StoredResult) {
                        bytes = fetched.size
                    } else {
                        if (fetched != null) {
                            ka1.b()
                            return null
                        }
                        bytes = 0L
                    }
                    val history = manager.history
                    // Any positive count marks the task DONE. Zero, for example after a null
                    // fetch, marks it FAILED with a fixed message. The count is written to
                    // longValue before the history update.
                    if (bytes > 0L) {
                        val id = task.id
                        val status = DownloadStatus.DONE
                        val now = Instant.now()
                        longValue = bytes
                        label = 2
                        DownloadHistory.update(history, id, status, now, null, null, 56)
                        if (unit === suspended) {
                            return suspended
                        }
                    } else {
                        val id = task.id
                        val status = DownloadStatus.FAILED
                        val now = Instant.now()
                        longValue = bytes
                        label = 3
                        DownloadHistory.update(history, id, status, now, null, "Keine Daten empfangen", 40)
                        if (unit === suspended) {
                            return suspended
                        }
                    }
                } else if (stage == 2 || stage == 3) {
                    // Resuming at label 2 or 3 reads the byte count back from longValue.
                    bytes = longValue
                    hn2.y0(result)
                } else if (stage == 4) {
                    hn2.y0(result)
                    return unit
                } else {
                    ka1.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Label 4 is set before processNext, so a resume from there returns unit without
                // updating the history again.
                longValue = bytes
                label = 4
                if (manager.processNext(this) === suspended) {
                    return suspended
                }
                return unit
            }
        }
    }

    /**
     * Clause 0 instance; receiver stays null until p sets it.
     */
    constructor(node: l91, value: Long, completion: ho0?) : super(2, completion) {
        clause = 0
        captured = node
        longValue = value
    }

    /**
     * Clause 3 instance; longValue starts at 0 and later receives the byte count.
     */
    constructor(manager: DownloadManager, task: DownloadTask, completion: ho0?) : super(2, completion) {
        clause = 3
        receiver = manager
        captured = task
    }
}
