package unnamed;

/** A journal job on its executor: kind 1 opens the journal, kind 0 is the daily age prune. */
public final class JournalTask implements Runnable {
    public final PlaybackJournal journal;
    public final int kind;

    public JournalTask(PlaybackJournal journal, int kind) {
        this.journal = journal;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.journal.open();
        } else {
            this.journal.prune();
        }
    }
}
