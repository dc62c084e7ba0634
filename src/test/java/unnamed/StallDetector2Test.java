package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.time.Instant;
import org.junit.Test;

/** The playback stall pattern: two confirmed relay stalls within 15 s while media hardly moves and the buffer is empty. */
public class StallDetector2Test {
    private static final Instant T0 = Instant.parse("2026-12-15T05:00:00Z");

    private static Verdict feed(StallDetector2 detector, String type, int second, String message) {
        return detector.handleEvent(new TelemetryEvent(type, T0.plusSeconds(second), message, null));
    }

    @Test
    public void twoStallsWithin15SecondsOnAnEmptyBufferGiveOneVerdict() {
        StallDetector2 detector = new StallDetector2();
        feed(detector, "telemetry", 0, "up-media=20.0 s puffer=4.0 s");
        feed(detector, "timeline-restart", 1, "");
        feed(detector, "telemetry", 2, "up-media=21.5 s puffer=0.5 s");
        assertNull(feed(detector, "relay-disconnect", 3, "stall-confirmed nach 5 s"));
        Verdict verdict = feed(detector, "relay-disconnect", 14, "stall-confirmed nach 5 s");
        assertNotNull(verdict);
        assertEquals(T0.plusSeconds(1), verdict.restartAt);
        assertEquals(2, verdict.deaths.size());
        assertEquals(1.5, verdict.deliveredSeconds, 1e-9);
        assertEquals(0.5, verdict.bufferSeconds, 1e-9);
        // One verdict per watch.
        assertNull(feed(detector, "relay-disconnect", 16, "stall-confirmed nach 5 s"));
    }

    @Test
    public void stallsFurtherApartOrWithABufferGiveNone() {
        StallDetector2 detector = new StallDetector2();
        feed(detector, "timeline-restart", 0, "");
        feed(detector, "telemetry", 1, "up-media=1.0 s puffer=0.2 s");
        assertNull(feed(detector, "relay-disconnect", 2, "stall-confirmed"));
        assertNull(feed(detector, "relay-disconnect", 20, "stall-confirmed"));
        // A buffer above 1 s breaks the streak.
        feed(detector, "telemetry", 21, "up-media=1.5 s puffer=3.0 s");
        assertNull(feed(detector, "relay-disconnect", 22, "stall-confirmed"));
        feed(detector, "telemetry", 23, "up-media=1.5 s puffer=0.2 s");
        assertNull(feed(detector, "relay-disconnect", 24, "stall-confirmed"));
    }
}
