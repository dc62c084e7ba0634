package unnamed;

/** media3's SlidingPercentile: its samples and indices, reset on a network change. */
public final class SlidingWindow {
    public Object entries;
    public int head;
    public int tail;
    public int count;
}
