package unnamed;

import java.time.Instant;

/**
 * The name PlayerEventHandler gives DispatchRunnable's journal job (type 1): journals one playback
 * event and feeds it to the recovery controller, as DispatchRunnable does.
 */
public final class JournalWriteTask implements Runnable {
    public final DispatchRunnable job;

    public JournalWriteTask(PlaybackJournal journal, String kind, Instant time, String message, Double value, int type) {
        this.job = new DispatchRunnable(journal, kind, time, message, value, type);
    }

    @Override
    public void run() {
        this.job.run();
    }
}
