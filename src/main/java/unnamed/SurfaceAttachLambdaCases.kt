package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.time.Duration
import java.time.Instant

/*
 * SurfaceAttachLambda's clauses 1 and 3 (their constructors, p branches and r bodies), moved out unchanged (held out,
 * see README; SurfaceAttachLambda.kt is built with clauses 0, Compose's draggable onDragStarted launch, and 2, the
 * surface attach on the engine thread; nothing built creates any of them). They wait for:
 * 1 (a state candidate settled after a delay): MpvPlayer.stateCheckJob/stateTracker/applyTransition, StateTracker
 *    (candidate, current, candidateSince, rejectedSince, switchedAt, MIN_STABLE_DURATION), the candidate's matches and
 *    switchable, StateTransition (StateTransitions.NONE, Stable/Rejected/SwitchedStateTransition): in no file, and
 *    nothing says what the candidate is.
 * 3 (a download fetched and its outcome recorded, then the next): DownloadManager (fetch, history, processNext),
 *    DownloadTask, StreamedResult/StoredResult, DownloadStatus, DownloadHistory.update. Like CoroutineTaskCases case 12
 *    (session.downloads, DownloadStore.updateStatus, processNext) it reads as a recording's download queue, which the
 *    built RemuxSession does not keep (no fetch by id, no download history); UpdateManager downloads one APK, no queue.
 */
class SurfaceAttachLambdaCases : zt5, rx1 {

    // p, clause 1 and 3:
            1 -> {
                val lambda = SurfaceAttachLambda(longValue, captured as MpvPlayer, completion)
                lambda.receiver = value
                lambda
            }
            else -> SurfaceAttachLambda(receiver as DownloadManager, captured as DownloadTask, completion)

    // r, clause 1:
            1 -> {
                val unit = vh6.a
                val scope = receiver as nq0
                when (label) {
                    0 -> {
                        hn2.y0(result)
                        val delayMillis = longValue
                        // Keeps the scope in receiver across the delay, because the code after the
                        // delay reads it from there.
                        receiver = scope
                        label = 1
                        if (og2.I(delayMillis, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> hn2.y0(result)
                    else -> {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (ng2.V(scope)) {
                    val player = captured as MpvPlayer
                    // Clears the job reference first, because this body is the job that is now
                    // finishing.
                    player.stateCheckJob = null
                    val tracker = player.stateTracker
                    val now = Instant.now()
                    var transition: StateTransition = StateTransitions.NONE
                    val since = tracker.candidateSince
                    if (since != null) {
                        val current = tracker.current
                        if (current != null) {
                            val candidate = tracker.candidate
                            // The extra millisecond makes a candidate that is 1 ms short of
                            // MIN_STABLE_DURATION count as stable. With a 500 ms minimum, 499 ms
                            // already qualifies.
                            if (candidate != null && Duration.between(since, now).plusMillis(1L).compareTo(StateTracker.MIN_STABLE_DURATION) >= 0) {
                                // Cleared once a decision is made, so a later check cannot decide
                                // the same candidate again.
                                tracker.candidateSince = null
                                // Example: 1500 ms gives 1.5 seconds.
                                val seconds = Duration.between(since, now).toMillis() / 1000.0
                                if (candidate.matches(current)) {
                                    transition = StableStateTransition(candidate, seconds)
                                } else if (!candidate.switchable) {
                                    tracker.rejectedSince = since
                                    transition = RejectedStateTransition(current, seconds)
                                } else {
                                    tracker.switchedAt = now
                                    tracker.current = candidate
                                    transition = SwitchedStateTransition(current, candidate, seconds)
                                }
                            }
                        }
                    }
                    // Also called with NONE when nothing was decided or the candidate is still too
                    // young.
                    player.applyTransition(transition)
                }
                return unit
            }
    // r, clause 3:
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
                    // Streamed results report the counter of received bytes and stored results
                    // report their size. Null counts as zero bytes, and any other type goes to
                    // ka1.b and returns null.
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
                    // Only a positive byte count is recorded as DONE. Zero bytes is recorded as
                    // FAILED with a message.
                    if (bytes > 0L) {
                        val id = task.id
                        val status = DownloadStatus.DONE
                        val now = Instant.now()
                        // Saved before the label changes so that stages 2 and 3 can restore the
                        // count after resuming.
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
                    bytes = longValue
                    hn2.y0(result)
                } else if (stage == 4) {
                    hn2.y0(result)
                    return unit
                } else {
                    ka1.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                longValue = bytes
                label = 4
                // Reached after either outcome, so the next download is processed even after a
                // failure.
                if (manager.processNext(this) === suspended) {
                    return suspended
                }
                return unit
            }

    // constructors, clauses 3 and 1:
    constructor(manager: DownloadManager, task: DownloadTask, completion: ho0?) : super(2, completion) {
        clause = 3
        receiver = manager
        captured = task
    }

    constructor(delayMillis: Long, player: MpvPlayer, completion: ho0?) : super(2, completion) {
        clause = 1
        longValue = delayMillis
        captured = player
    }
}
