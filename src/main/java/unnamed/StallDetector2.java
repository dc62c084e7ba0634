/*
 * Takes playback events one at a time in handleEvent and keeps session state in its fields to
 * decide when playback is stalling. A timeline-restart opens a session; telemetry messages update
 * media position and buffer and can end the session again; relay connects set the progress
 * baseline. Confirmed stall disconnects are collected, and two close together with little progress
 * and a near-empty buffer yield a Verdict, after which reported blocks more until reset or
 * restart. stop and app-quit clear all state through reset.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class StallDetector2 {

    public static final StallDetectorCompanion Companion = new StallDetectorCompanion();

    /**
     * Each pattern's capture group holds a decimal number such as 12 or 3.5 that is followed by "
     * s".
     */
    public static final zs4 upMediaPattern = new zs4("up-media=(\\d+(?:\\.\\d+)?) s");

    public static final zs4 pufferPattern = new zs4("puffer=(\\d+(?:\\.\\d+)?) s");

    /**
     * Null means no active session: stall disconnects are ignored and telemetry only updates the
     * readings.
     */
    public Instant sessionStart;

    /**
     * Set when a session survived a channel event; a Verdict then carries a null start instead of
     * sessionStart.
     */
    public boolean carriedOver;

    public double upMedia;

    /**
     * Media position at the last connect, reconnect or restart; stall progress is measured from
     * it, and null makes progress 0.
     */
    public Double upMediaAtConnect;

    public Double buffer;

    public ArrayList stallTimes;

    /**
     * Sum of forward media-position steps seen during the session; a total of 60 or more ends it.
     */
    public double playedSeconds;

    /**
     * Once a Verdict has been returned, further stalls are ignored until timeline-restart or reset
     * clears this.
     */
    public boolean reported;

    /**
     * Feeds one event into the detector. Returns a verdict once two confirmed stalls
     * within 15 seconds occur while media progress is low and the buffer is nearly empty.
     */
    public final Verdict handleEvent(TelemetryEvent event) {
        Double zero = 0.0;
        Instant timestamp = event.timestamp;
        String message = event.message;
        String type = event.type;
        // Switches on the hash, then confirms with equals; unknown types fall to null and leave
        // the state unchanged.
        switch (type.hashCode()) {
            case -1585150845:
                if (!type.equals("timeline-restart")) {
                    return null;
                }
                this.sessionStart = timestamp;
                this.carriedOver = false;
                this.stallTimes = new ArrayList<>();
                this.playedSeconds = 0.0;
                this.reported = false;
                // The baseline starts at the current position, so progress counts only from the
                // restart onward.
                this.upMediaAtConnect = this.upMedia;
                return null;
            case 3327206:
                if (!type.equals("load")) {
                    return null;
                }
                // When pq5.W reports "weich" in the message only the buffer drops to 0; otherwise
                // position, baseline and buffer all drop to 0.
                if (pq5.W(message, "weich", false)) {
                    this.buffer = zero;
                    return null;
                }
                this.upMedia = 0.0;
                this.upMediaAtConnect = zero;
                this.buffer = zero;
                return null;
            case 3540994:
                if (!type.equals("stop")) {
                    return null;
                }
                break;
            case 738950403:
                {
                    if (!type.equals("channel")) {
                        return null;
                    }
                    Instant carried;
                    // The start survives the reset only if the session was already carried over;
                    // otherwise a channel event ends it.
                    if (this.carriedOver) {
                        carried = this.sessionStart;
                    } else {
                        carried = null;
                    }
                    reset();
                    if (carried != null) {
                        this.sessionStart = carried;
                        this.carriedOver = true;
                        return null;
                    }
                    return null;
                }
            case 780346297:
                {
                    if (!type.equals("telemetry")) {
                        return null;
                    }
                    f83 upMediaMatch = zs4.a(upMediaPattern, message);
                    if (upMediaMatch != null) {
                        String value = (String) ((d83) upMediaMatch.a()).get(1);
                        if (value != null) {
                            Number number = StringsKt.toDoubleOrNull(value);
                            if (number != null) {
                                double upMediaValue = number.doubleValue();
                                if (this.sessionStart != null) {
                                    double previous = this.upMedia;
                                    // Only forward steps count: going from 10 to 14 adds 4, while
                                    // a drop from 14 to 2 adds nothing but still stores 2 as the
                                    // new position.
                                    if (upMediaValue >= previous) {
                                        this.playedSeconds = upMediaValue - previous + this.playedSeconds;
                                    }
                                }
                                this.upMedia = upMediaValue;
                            }
                        }
                    }
                    f83 bufferMatch = zs4.a(pufferPattern, message);
                    if (bufferMatch != null) {
                        String value = (String) ((d83) bufferMatch.a()).get(1);
                        if (value != null) {
                            Number number = StringsKt.toDoubleOrNull(value);
                            if (number != null) {
                                this.buffer = number.doubleValue();
                            }
                        }
                    }
                    if (this.sessionStart == null) {
                        return null;
                    }
                    Double currentBuffer = this.buffer;
                    // A buffer of 10 or more, with null counting as 0, or 60 played seconds ends
                    // the session; playedSeconds and reported keep their values.
                    if (!((currentBuffer != null ? currentBuffer.doubleValue() : 0.0) >= 10.0) && !(this.playedSeconds >= 60.0)) {
                        return null;
                    }
                    this.sessionStart = null;
                    this.carriedOver = false;
                    this.stallTimes = new ArrayList<>();
                    return null;
                }
            case 794836398:
                if (!type.equals("relay-connect")) {
                    return null;
                }
                this.upMediaAtConnect = this.upMedia;
                return null;
            case 902971163:
                if (!type.equals("relay-reconnect")) {
                    return null;
                }
                this.upMediaAtConnect = this.upMedia;
                return null;
            case 1121580667:
                if (!type.equals("app-quit")) {
                    return null;
                }
                break;
            case 2122591576:
                {
                    if (!type.equals("relay-disconnect") || !wq5.R(message, "stall-confirmed", false)) {
                        return null;
                    }
                    Instant start = this.sessionStart;
                    if (start == null || this.reported) {
                        return null;
                    }
                    double upMediaNow = this.upMedia;
                    Double connectUpMedia = this.upMediaAtConnect;
                    // Example: position 42 against a baseline of 40 gives progress 2, below 3; a
                    // negative difference is clamped to 0.
                    double progress = Math.max(0.0, upMediaNow - (connectUpMedia != null ? connectUpMedia.doubleValue() : upMediaNow));
                    Double currentBuffer = this.buffer;
                    // A null buffer does not count as empty, so no stall is recorded before a
                    // buffer reading has arrived.
                    boolean bufferEmpty = currentBuffer != null && currentBuffer.doubleValue() <= 1.0;
                    if (progress < 3.0 && bufferEmpty) {
                        this.stallTimes.add(timestamp);
                        if (this.stallTimes.size() >= 2) {
                            ArrayList times = this.stallTimes;
                            // Stalls at 0 s and 10 s give a Verdict; at 0 s and 20 s none, but
                            // both stay listed and a third at 25 s compares with 20 s and reports
                            // all three.
                            if (TimeUtils.secondsBetween(timestamp, (Instant) times.get(times.size() - 2)) > 15.0) {
                                return null;
                            }
                            this.reported = true;
                            Instant reportedStart = null;
                            if (!this.carriedOver) {
                                reportedStart = start;
                            }
                            Double finalBuffer = this.buffer;
                            return new Verdict(reportedStart, we0.y1(this.stallTimes), progress,
                                    finalBuffer != null ? finalBuffer.doubleValue() : 0.0, timestamp);
                        }
                        return null;
                    }
                    // A disconnect with enough progress or buffer clears the list, so qualifying
                    // stalls must follow each other without a healthy one between.
                    this.stallTimes = new ArrayList<>();
                    return null;
                }
            default:
                return null;
        }
        // Reached only by stop and app-quit, which break out of the switch.
        reset();
        return null;
    }

    /**
     * Returns every field to its pre-session value; the channel case calls this too before
     * possibly restoring the start.
     */
    public final void reset() {
        this.sessionStart = null;
        this.carriedOver = false;
        this.upMedia = 0.0d;
        this.upMediaAtConnect = null;
        this.buffer = null;
        this.stallTimes = new ArrayList();
        this.playedSeconds = 0.0d;
        this.reported = false;
    }
}
