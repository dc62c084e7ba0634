package unnamed;

/** A video PES start waiting for the parser's verdict: its stream offset and timestamps. */
public final class PendingPoint {
    public final long offset;
    public final long decodeRaw;
    public final long ptsRaw;

    public PendingPoint(long offset, long decodeRaw, long ptsRaw) {
        this.offset = offset;
        this.decodeRaw = decodeRaw;
        this.ptsRaw = ptsRaw;
    }
}
