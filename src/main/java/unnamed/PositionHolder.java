package unnamed;

/** media3 PositionHolder: a position (bytes) or a position in microseconds, handed back by the reader. */
public final class PositionHolder {
    public long position;
    public long positionUs;

    public PositionHolder() {}

    public PositionHolder(long position) {
        this.position = position;
    }
}
