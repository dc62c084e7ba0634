/*
 * Drives LadderPlanner by setting its fields directly and stepping it with fixed instants counted
 * from T0, then picks out the returned events by type with only(). The calls come in a fixed
 * order: evaluateState plans a step from the draining state, and onStepResult judges the step and
 * schedules a return attempt. evaluateState then starts the attempt once it is due, and
 * finishAttempt closes or reschedules it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LadderPlannerTest {

    /**
     * A fixed start instant keeps every time comparison below exact.
     */
    private static final Instant T0 = Instant.parse("2026-12-14T20:00:00Z");

    /** FULL mode, no receiver, playing the FHD variant of a family that also has an HD one. */
    private static LadderPlanner draining(QualityVariant lower) {
        LadderPlanner planner = new LadderPlanner();
        planner.mode = LadderMode.FULL;
        planner.config = new ChannelConfig(false, false, false, new QualityVariant("Sender FHD", "1080p"), lower, null);
        // 8 Mbit/s stream delivered at 0.7x for 40 s; the buffer fell from 9 s to 6 s in 10 s.
        planner.throughputFactor = 8e6;
        planner.rate = 0.7;
        planner.lowRateSince = T0.minusSeconds(40);
        planner.rateSampleAt = T0;
        planner.videoHeight = 1080;
        planner.samples.add(new LadderSample(9.0, T0.minusSeconds(10)));
        // With the sample above, the buffer lost 3 s over 10 s, 0.3 s per second, while playback
        // ran at 0.7 of real time.
        planner.bufferSeconds = 6.0;
        return planner;
    }

    /**
     * Keeps the events that are instances of type, in their original order, already cast.
     */
    private static <T> List<T> only(List<?> events, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object event : events) {
            if (type.isInstance(event)) {
                found.add(type.cast(event));
            }
        }
        return found;
    }

    @Test
    public void drainingBufferDescendsToTheLowerVariantAndReturnsWhenHealthy() {
        LadderPlanner planner = draining(new QualityVariant("Sender HD", "720p"));

        List<?> planned = planner.evaluateState(T0);
        assertEquals(EventType.DESCEND, only(planned, StepPlanned.class).get(0).getStep());
        assertEquals(EventType.DESCEND, planner.currentStep());

        // The descent held: a return to the higher variant is planned 120 s later.
        List<?> judged = planner.onStepResult(EventType.DESCEND, true, "Vorrat steigt", T0.plusSeconds(30));
        assertTrue(only(judged, StepOutcome.class).get(0).getOutcome() instanceof AlreadyDone);
        // The return attempt is due 120 s after the step result at T0+30 s, that is at T0+150 s.
        AttemptPlanned attempt = only(judged, AttemptPlanned.class).get(0);
        assertEquals(new ReturnTarget(EventType.DESCEND, "Sender FHD"), attempt.getTarget());
        assertEquals(120.0, attempt.getDelay(), 0.0);

        // Healthy again (24 s buffered): the return starts once due, and completing it ends the ladder.
        planner.bufferSeconds = 24.0;
        // At T0+100 s the attempt is not yet due; at T0+151 s, one second past T0+150 s, it
        // starts.
        assertTrue(only(planner.evaluateState(T0.plusSeconds(100)), AttemptStarted.class).isEmpty());
        assertEquals(1, only(planner.evaluateState(T0.plusSeconds(151)), AttemptStarted.class).size());
        // A successful finish returns the planner to idle and clears descended.
        planner.finishAttempt(AbortType.OK, "zurück auf FHD", T0.plusSeconds(180));
        assertEquals(LadderIdle.INSTANCE, planner.state);
        assertFalse(planner.descended);
    }

    @Test
    public void failedReturnIsRetriedOneIntervalLater() {
        LadderPlanner planner = draining(new QualityVariant("Sender HD", "720p"));
        planner.evaluateState(T0);
        planner.onStepResult(EventType.DESCEND, true, "Vorrat steigt", T0.plusSeconds(30));
        planner.bufferSeconds = 24.0;
        planner.evaluateState(T0.plusSeconds(151));

        // An aborted return leaves descended set and plans attempt 2 with a 300 s delay, where the
        // first attempt waited 120 s.
        List<?> finished = planner.finishAttempt(AbortType.ABORTED, "Vorrat fiel", T0.plusSeconds(180));
        AttemptPlanned next = only(finished, AttemptPlanned.class).get(0);
        assertEquals(300.0, next.getDelay(), 0.0);
        assertEquals(2, next.getAttempt());
        assertTrue(planner.descended);
    }

    @Test
    public void withoutALowerVariantTheDescentIsSkippedForTheReport() {
        // With no lower variant, the descend step is reported as skipped with its reason, and
        // REPORT becomes the first planned step.
        LadderPlanner planner = draining(null);

        List<?> events = planner.evaluateState(T0);
        assertTrue(only(events, StepSkipped.class).contains(new StepSkipped(EventType.DESCEND, "keine tiefere Stufe")));
        assertEquals(EventType.REPORT, only(events, StepPlanned.class).get(0).getStep());
    }
}
