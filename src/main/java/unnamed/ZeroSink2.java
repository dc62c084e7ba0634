package unnamed;

/** The recovery controller's own notes (kind 17): each goes to the playback journal as an entry. */
public final class ZeroSink2 {
    public final int kind;
    public final PlaybackJournal journal;

    public ZeroSink2(int kind, PlaybackJournal journal) {
        this.kind = kind;
        this.journal = journal;
    }

    public void emit(String eventKind, String message, Double value) {
        this.journal.log(eventKind, message, value);
    }
}
