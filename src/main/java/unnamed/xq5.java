package unnamed;

/** Kind 1: writes the surface-placement decisions to the journal. */
public final class xq5 {
    public final int kind;
    public final PlaybackJournal journal;

    public xq5(int kind, PlaybackJournal journal) {
        this.kind = kind;
        this.journal = journal;
    }

    public final void i(String event, String message) {
        journal.log(event, message, null);
    }
}
