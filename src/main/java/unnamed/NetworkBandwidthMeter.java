package unnamed;

import android.content.Context;

/** media3's DefaultBandwidthMeter as its network-type change reads it (MultiTaskRunnable kind 18). */
public abstract class NetworkBandwidthMeter implements QueryDelegate {
    public Context context;
    public int lastState;
    public boolean dirty;
    public String country;
    public long bucket;
    public int sampleCount;
    public long lastTime;
    public long startTime;
    public long accumulatedTime;
    public long accumulatedBytes;
    public SlidingWindow samples;

    /** The initial bitrate estimate for a network type. */
    public abstract long resolveBucket(int networkType);

    /** Tells the listeners of a bandwidth sample. */
    public abstract void report(long elapsedMs, int elapsedSinceReport, long bitrate);
}
