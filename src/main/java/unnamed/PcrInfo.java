package unnamed;

/** Two 90 kHz time stamps of a PES start: the filter's pending marker and what readTimestamps reads. */
public final class PcrInfo {
    public final long first;
    public final long second;

    public PcrInfo(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
