/*
 * Collects numeric samples, accepting at most one per 900 clock units, and summarises them over a
 * capture window. Outside a capture, addSample keeps a rolling queue of the latest 30 values;
 * while a capture is open, samples go to pendingSamples instead. stop with forCapture true opens a
 * capture by recording the start time and a StatsSnapshot. stop with forCapture false closes it
 * and builds a SampleSummary from the elapsed time, both sample stores and the difference between
 * the end and start snapshots. reset clears both stores and, during a capture, restarts it from
 * the current time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SampleTracker {
    /**
     * Invoked for a StatsSnapshot when a capture starts and when it ends; a null result leaves the
     * summary's rate and timing fields null.
     */
    public final ActionCompletion snapshotSource;
    public final ByteQueue samples = new ByteQueue();
    public StatsSnapshot startSnapshot;
    /**
     * Non-null exactly while a capture is open: stop sets and clears it, and reset only refreshes
     * it.
     */
    public Long startTime;
    /**
     * Time of the last accepted sample, used for the 900-unit spacing; reset leaves it unchanged.
     */
    public Long lastSampleTime;
    public final ActionCompletion clock;
    public final String name;
    public final ArrayList pendingSamples;
    public static final SampleTrackerCompanion Companion = new SampleTrackerCompanion();

    public SampleTracker(final String name, final ActionCompletion snapshotSource) {
        clock = DefaultClock.INSTANCE;
        this.name = name;
        this.snapshotSource = snapshotSource;
        this.pendingSamples = new ArrayList();
    }

    public static void reset(final SampleTracker tracker) {
        final long now = ((Number) tracker.clock.invoke()).longValue();
        tracker.samples.clear();
        tracker.pendingSamples.clear();
        // Outside a capture, reset only empties the sample stores.
        if (tracker.startTime != null) {
            tracker.startTime = Long.valueOf(now);
            tracker.startSnapshot = (StatsSnapshot) tracker.snapshotSource.invoke();
        }
    }

    public static void addSample(final SampleTracker tracker, final Double value) {
        final long now = ((Number) tracker.clock.invoke()).longValue();
        final ByteQueue globalSamples = tracker.samples;
        // Null and NaN values are dropped without moving lastSampleTime.
        if (value != null && !Double.isNaN(value)) {
            final Long lastTime = tracker.lastSampleTime;
            // With a sample accepted at 1000, one at 1899 is dropped and one at 1900 is accepted;
            // dropped samples do not move lastSampleTime.
            if (lastTime == null || now - lastTime >= 900L) {
                tracker.lastSampleTime = Long.valueOf(now);
                if (tracker.startTime == null) {
                    // keep only the most recent 30 samples outside a capture
                    globalSamples.addLast(value);
                    while (globalSamples.size > 30) {
                        globalSamples.removeFirst();
                    }
                    return;
                }
                // During a capture, pendingSamples grows with no cap and the rolling queue is left
                // untouched.
                tracker.pendingSamples.add(value);
            }
        }
    }

    public static SampleSummary stop(final SampleTracker tracker, final boolean forCapture) {
        final long now = ((Number) tracker.clock.invoke()).longValue();
        final ByteQueue globalSamples = tracker.samples;
        final ActionCompletion snapshotSource = tracker.snapshotSource;
        final ArrayList pendingSamples = tracker.pendingSamples;
        final Long startTime = tracker.startTime;
        // Calling with forCapture true while a capture is open, or with forCapture false while
        // none is open, changes nothing and returns null.
        if (forCapture) {
            if (startTime == null) {
                tracker.startTime = Long.valueOf(now);
                tracker.startSnapshot = (StatsSnapshot) snapshotSource.invoke();
                // Clears whatever pendingSamples still holds, so the capture starts empty.
                pendingSamples.clear();
                return null;
            }
        }
        else if (startTime != null) {
            tracker.startTime = null;
            final long elapsed = now - startTime;
            final StatsSnapshot endSnapshot = (StatsSnapshot) snapshotSource.invoke();
            final StatsSnapshot startSnapshotValue = tracker.startSnapshot;
            StatsSnapshot delta = null;
            if (endSnapshot != null && startSnapshotValue != null) {
                // Each field is the end value minus the start value; auxNanos is subtracted only
                // when both snapshots have it, otherwise it stays null.
                delta = new StatsSnapshot(endSnapshot.count - startSnapshotValue.count, endSnapshot.totalNanos - startSnapshotValue.totalNanos, (endSnapshot.auxNanos != null && startSnapshotValue.auxNanos != null) ? Long.valueOf(endSnapshot.auxNanos.longValue() - startSnapshotValue.auxNanos.longValue()) : null);
            }
            tracker.startSnapshot = null;
            // samples is taken from pendingSamples before pendingSamples is cleared.
            final List samples = CollectionUtil.copyList(pendingSamples);
            pendingSamples.clear();
            // largest pending sample, or null when there are none
            Double maxSample;
            final Iterator iterator = samples.iterator();
            if (!iterator.hasNext()) {
                maxSample = null;
            } else {
                double max = ((Number) iterator.next()).doubleValue();
                while (iterator.hasNext()) {
                    max = Math.max(max, ((Number) iterator.next()).doubleValue());
                }
                maxSample = max;
            }
            // The summary holds the name and the elapsed time divided by 1000 and rounded by
            // ColorUtil.roundToInt. It also holds the average and the maximum of the capture's
            // samples, and the average and size of the rolling queue, which is not cleared. The
            // rate is count * 1000 / elapsed, so 50 counts over 2000 units give 25.0. The mean
            // time per count is totalNanos / 1,000,000 / count, so 30,000,000 over 3 counts gives
            // 10.0, and auxNanos is handled the same way. The elapsed > 0 and count > 0 guards
            // keep the divisions away from zero.
            return new SampleSummary(tracker.name, ColorUtil.roundToInt((double) elapsed / 1000.0D), samples.isEmpty() ? null : Double.valueOf(CollectionUtil.average(samples)), maxSample, globalSamples.isEmpty() ? null : Double.valueOf(CollectionUtil.average(globalSamples)), globalSamples.size, (delta != null && elapsed > 0L) ? Double.valueOf(delta.count * 1000.0D / (double) elapsed) : null, (delta != null && delta.count > 0L) ? Double.valueOf((double) delta.totalNanos / 1000000.0D / delta.count) : null, (delta != null && delta.count > 0L && delta.auxNanos != null) ? Double.valueOf((double) delta.auxNanos.longValue() / 1000000.0D / delta.count) : null);
        }
        return null;
    }
}
