package unnamed;

/** Sizes of a batch buffer: number of entries and total bytes. */
public final class BufferConfig {
    public final int entryCount;
    public final int byteCount;

    public BufferConfig(int entryCount, int byteCount) {
        this.entryCount = entryCount;
        this.byteCount = byteCount;
    }
}
