package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * Journals one playback event on the journal executor and feeds it to the recovery controller
 * (the journal branch of DispatchRunnable, which stays held out for its display-mode branch).
 */
public final class JournalWriteTask implements Runnable {
    public final PlaybackJournal journal;
    public final String kind;
    public final Instant time;
    public final String message;
    public final Double value;
    public final int type;

    public JournalWriteTask(PlaybackJournal journal, String kind, Instant time, String message, Double value, int type) {
        this.journal = journal;
        this.kind = kind;
        this.time = time;
        this.message = message;
        this.value = value;
        this.type = type;
    }

    @Override
    public void run() {
        // Written before any controller check, so it is journaled with no controller or in OFF.
        this.journal.writeBytes(PlaybackJournal.buildEntry(this.kind, this.time, this.message, this.value), this.time);
        PlaybackRecoveryController controller = this.journal.logger;
        if (controller == null) {
            return;
        }
        List<Outcome> outcomes;
        PendingDecision pending = null;
        DecisionSink sink = null;
        boolean deciding = false;
        // Handling, taking the pending decision and reading the mode happen under one lock, so a
        // decision is handed out at most once.
        synchronized (controller.lock) {
            if (controller.config == ControllerConfig.OFF || PlaybackRecoveryController.controllerKeys.contains(this.kind)) {
                outcomes = EmptyLists.INSTANCE;
            } else {
                outcomes = controller.handleEvent(new TelemetryEvent(this.kind, this.time, this.message, this.value));
                pending = controller.pendingDecision;
                controller.pendingDecision = null;
                sink = controller.decisionSink;
                deciding = controller.config == ControllerConfig.DECIDE;
            }
        }
        // The sink runs outside the lock and only in DECIDE mode.
        if (deciding && pending != null && sink != null) {
            sink.accept(pending);
        }
        for (Outcome outcome : outcomes) {
            // e.g. "B2 Abriss | S7 reconnect | abgelehnt: reload | Grund: …"; rejected list and
            // reason only when non-empty. The stage is the entry's value.
            String entry = outcome.stream.label + ' ' + outcome.stream.getDescription() + " | S" + outcome.track + ' ' + outcome.token;
            if (!outcome.rejected.isEmpty()) {
                entry = entry + " | abgelehnt: " + String.join(", ", outcome.rejected);
            }
            if (outcome.reason.length() > 0) {
                entry = entry + " | Grund: " + outcome.reason;
            }
            this.journal.writeBytes(PlaybackJournal.buildEntry("controller-decision", outcome.time, entry, (double) outcome.track), outcome.time);
        }
    }
}
