package unnamed;

/**
 * The live timeshift of a request: how far back mpv keeps the stream (bytes), where a disk
 * timeshift is kept, the most it may take there, and whether it is in memory or on disk.
 */
public final class TimeshiftSpec {
    public final long windowBytes;
    public final String directory;
    public final long budgetBytes;
    public final TimeshiftStorage storage;

    public TimeshiftSpec(long windowBytes, String directory, long budgetBytes, TimeshiftStorage storage) {
        this.windowBytes = windowBytes;
        this.directory = directory;
        this.budgetBytes = budgetBytes;
        this.storage = storage;
    }

    /** The back buffer mpv keeps: the window, within the budget. */
    public long backBytes() {
        return Math.min(windowBytes, budgetBytes);
    }
}
