package unnamed;

/**
 * A free-space sample under its R8 name, as TimeWindow's window prunes it (kinds 3-5 and the default drop the samples
 * taken before the window's start): when it was taken. Nothing in the tree records one yet.
 */
public final class FreeSample {
    public final long timestamp;

    public FreeSample(long timestamp) {
        this.timestamp = timestamp;
    }
}
