package unnamed;

/** What SampleTracker.stop gives for a capture: its length, the samples' mean and peak, the window's mean and size, and the counter's rate and mean times. */
public final class SampleSummary {
    public final String name;
    public final int durationSeconds;
    public final Double average;
    public final Double max;
    public final Double windowAverage;
    public final int windowSize;
    public final Double perSecond;
    public final Double meanMillis;
    public final Double meanAuxMillis;

    public SampleSummary(String name, int durationSeconds, Double average, Double max, Double windowAverage, int windowSize, Double perSecond, Double meanMillis, Double meanAuxMillis) {
        this.name = name;
        this.durationSeconds = durationSeconds;
        this.average = average;
        this.max = max;
        this.windowAverage = windowAverage;
        this.windowSize = windowSize;
        this.perSecond = perSecond;
        this.meanMillis = meanMillis;
        this.meanAuxMillis = meanAuxMillis;
    }
}
