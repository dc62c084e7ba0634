/*
 * Decides, without I/O, whether switching to a stream endpoint helped, trying candidates in queue
 * order. advance clears the per-probe observations and either probes the next candidate or, once
 * the queue is empty, backs off for 30 seconds; evaluate reads the state and the public
 * observation fields and returns the events to act on, calling advance itself when a candidate
 * failed. After backoff it settles and emits a retry event.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

// ============================================================
// ENGINE (sans I/O)
// ============================================================

public final class StallDetector {
    public static final StallDetectorCompanion Companion = new StallDetectorCompanion();

    /**
     * A probe with no frame is given up after this many seconds.
     */
    private static final double INITIAL_GRACE = 5.0;
    /**
     * A probe that got a frame is judged once this many seconds have passed since the switch.
     */
    private static final double STALL_WINDOW = 10.0;
    /**
     * A known buffer below this many seconds counts as not carrying.
     */
    private static final double MIN_BUFFER = 0.5;
    private static final double BACKOFF_CAP = 30.0;

    public final ListQueue queue;
    /**
     * Candidate count at construction; the queue itself shrinks as advance polls it.
     */
    public final int queueSize;

    public ProbeState state;
    public Instant lastFrameTime;   // null = kein Frame seit Umschalten
    public boolean frameSeen;       // jemals (in diesem Zyklus)
    public Double bufferSeconds;    // null = unbekannt: kein Messwert => kein Underrun-Beweis

    public StallDetector(ArrayList candidates) {
        this.queue = new ListQueue(candidates);
        this.state = ProbeIdle.INSTANCE;
        this.queueSize = candidates.size();
    }

    public final List advance(Instant now) {
        // Observations belong to a single probe, so they reset before the next candidate or the
        // backoff starts.
        lastFrameTime = null;
        frameSeen = false;
        bufferSeconds = null;

        ProbeCandidate next = (ProbeCandidate) this.queue.pollFirst();
        if (next == null) {
            this.state = new ProbeBackoff(TimeMath.plusSeconds(BACKOFF_CAP, now));
            return Objects2.singleton(new SwitchExhaustedEvent());
        }
        this.state = new Probing(next, now);
        return Objects2.singleton(new SwitchEndpointEvent(next));
    }

    public final boolean isBuffering() {
        ProbeState current = this.state;
        // True while probing or backing off, false when idle or settled.
        return current instanceof Probing || current instanceof ProbeBackoff;
    }

    public final List evaluate(Instant now) {
        ProbeState snapshot = this.state;

        if (snapshot instanceof Probing) {
            Instant switchTime = ((Probing) snapshot).startedAt;
            ProbeCandidate candidate = ((Probing) snapshot).candidate;
            double elapsed = TimeMath.elapsedSeconds(now, switchTime);
            Instant firstFrame = this.lastFrameTime;
            // No frame yet: within the first 5 s nothing is emitted; at 6 s elapsed the candidate
            // is reported as no help and advance's switch event follows in the same list.
            if (firstFrame == null) {
                if (elapsed < INITIAL_GRACE) {
                    return EmptyLists.EMPTY;
                }

                String reason = Helpers.concat(
                    "kein Bild binnen ",
                    NumberFormat.formatFixed(INITIAL_GRACE, 0),
                    " s"
                );
                return CollectionUtil.concat(
                    Objects2.singleton(
                        new SwitchNoHelpEvent(
                            candidate,
                            elapsed,
                            reason
                        )
                    ),
                    this.advance(now)
                );
            }

            boolean withinWindow = elapsed < STALL_WINDOW;
            if (!withinWindow) {
                Double buffer = this.bufferSeconds;
                // Past 10 s, success needs frameSeen false and the buffer unknown or at least 0.5
                // s; a buffer of 0.3 s fails, a null buffer passes.
                if (!this.frameSeen && (buffer == null || buffer.doubleValue() >= MIN_BUFFER)) {
                    this.state = Settled.INSTANCE;
                    double firstFrameAfter = TimeMath.elapsedSeconds(firstFrame, switchTime);
                    String reason = StringHelpers.concat(
                        "erstes Bild nach ",
                        NumberFormat.formatFixed(firstFrameAfter, 1),
                        " s, keine Störung seither",
                        buffer != null ? Helpers.concat(
                            ", Vorrat ", NumberFormat.formatFixed(buffer.doubleValue(), 1), " s"
                        ) : ""
                    );
                    return Objects2.singleton(
                        new SwitchHelpedEvent(
                            candidate,
                            elapsed,
                            reason
                        )
                    );
                }

                String reason;
                // Reaching here with frameSeen false means the buffer was known and below 0.5 s.
                if (this.frameSeen) {
                    reason = "Bild kam, dann Störung (Underrun/tote Verbindung)";
                } else {
                    double buffered = buffer != null ? buffer.doubleValue() : 0.0;
                    reason = Helpers.concat(
                        "Bild kam, Vorrat ",
                        NumberFormat.formatFixed(buffered, 1),
                        " s — trägt nicht"
                    );
                }

                return CollectionUtil.concat(
                    Objects2.singleton(
                        new SwitchNoHelpEvent(
                            candidate,
                            elapsed,
                            reason
                        )
                    ),
                    this.advance(now)
                );
            }

            // A frame arrived but fewer than 10 s have passed, so keep waiting.
            return EmptyLists.EMPTY;
        } else if (snapshot instanceof ProbeBackoff) {
            // Backoff counts as over once now is at or after until.
            boolean expired = !now.isBefore(
                ((ProbeBackoff) snapshot).until
            );
            if (!expired) {
                return EmptyLists.EMPTY;
            }

            this.state = Settled.INSTANCE;
            return Objects2.singleton(SwitchRetryEvent.INSTANCE);
        } else if (!snapshot.equals(ProbeIdle.INSTANCE)
            && !snapshot.equals(Settled.INSTANCE)) {
            Preconditions3.noBranchMatched();
            return null;
        }

        return EmptyLists.EMPTY;
    }
}
