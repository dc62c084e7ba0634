package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.time.Duration
import java.time.Instant

/*
 * SurfaceAttachLambda's clause 1 (its constructor, p branch and r body), moved out unchanged (held out, see README;
 * SurfaceAttachLambda.kt is built with clauses 0, Compose's draggable onDragStarted launch, 2, the surface attach on
 * the engine thread, and 3, the recording stop, RemuxSession.stopRecording). Clause 1 (a state candidate settled after
 * a delay) waits for MpvPlayer.stateCheckJob/stateTracker/applyTransition, StateTracker (candidate, current,
 * candidateSince, rejectedSince, switchedAt, MIN_STABLE_DURATION), the candidate's matches and switchable, and
 * StateTransition (StateTransitions.NONE, Stable/Rejected/SwitchedStateTransition): in no file, nothing creates the
 * clause, and nothing in the tree says what the candidate is.
 */
class SurfaceAttachLambdaCases : zt5, rx1 {

    // p, clause 1:
            1 -> {
                val lambda = SurfaceAttachLambda(longValue, captured as MpvPlayer, completion)
                lambda.receiver = value
                lambda
            }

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

    // constructor, clause 1:

    constructor(delayMillis: Long, player: MpvPlayer, completion: ho0?) : super(2, completion) {
        clause = 1
        longValue = delayMillis
        captured = player
    }
}
