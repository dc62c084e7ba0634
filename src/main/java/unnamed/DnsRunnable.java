package unnamed;

import java.time.Instant;

/**
 * Runs on the journal executor (kind 7): installs the recovery controller chosen by
 * PlaybackJournal.setLogLevel (null for OFF) and journals the mode, so entries queued earlier are
 * still handled by the previous controller.
 */
public final class DnsRunnable implements Runnable {
    public final PlaybackJournal journal;
    public final PlaybackRecoveryController controller;
    public final ControllerConfig config;
    public final int kind;

    public DnsRunnable(PlaybackJournal journal, PlaybackRecoveryController controller, ControllerConfig config, int kind) {
        this.journal = journal;
        this.controller = controller;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.journal.logger = this.controller;
        Instant now = (Instant) this.journal.clock.now();
        this.journal.writeBytes(PlaybackJournal.buildEntry("controller-mode", now, this.config.label, null), now);
    }
}
