/*
 * Runs one of two deferred jobs chosen by type. The owner and the four arguments are cast to the
 * types that job expects, so a caller must pass matching objects or run throws ClassCastException.
 * Type 0 resolves two display options against the content view's resources and applies them to the
 * activity window. Any other type appends an entry to a PlaybackJournal. When a recovery
 * controller is attached, it also feeds the event to it, hands any pending decision to its sink
 * and journals each outcome it returns.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import ch.valtevia.player.MainActivity;

import java.time.Instant;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public DispatchRunnable(Object owner, Object arg1, Object arg2, Object arg3, Object arg4, int id) {
        this.type = id;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0 -> {
                final DisplayModeController subscriber = (DisplayModeController) this.owner;
                DisplayOption displayMode = (DisplayOption) this.arg1;
                DisplayOption displayMode2 = (DisplayOption) this.arg2;
                Activity activity = (MainActivity) this.arg3;
                View content = (View) this.arg4;

                Window window = activity.getWindow();

                Resources receiver = content.getResources();
                // The result is unboxed here, so a resolver returning null makes run throw; the
                // second option's result stays boxed and may be null.
                boolean showTitleBar = (Boolean) displayMode.resolver
                        .apply2(receiver);

                Resources resources = content.getResources();
                Boolean startWithWideScreenLayout = (Boolean) displayMode2.resolver
                        .apply2(resources);

                subscriber.applyOptions(displayMode, displayMode2, window, content, showTitleBar, startWithWideScreenLayout);
            }
            default -> {
                PlaybackJournal service = (PlaybackJournal) this.owner;
                final String key = (String) this.arg1;
                final Instant poDate = (Instant) this.arg2;
                final String instruction = (String) this.arg3;
                final Double speed = (Double) this.arg4;

                // The raw event is journalled before the controller sees it, so the journal holds
                // it even when no controller is attached.
                service.writeBytes(PlaybackJournal.buildEntry(key, poDate, instruction, speed), poDate);

                final PlaybackRecoveryController controller = service.logger;
                if (controller != null) {
                    TelemetryEvent introKey = new TelemetryEvent(key, poDate, instruction, speed);
                    ControllerConfig mode;
                    // The config is read under the controller's lock and read again inside the
                    // second locked block, so the DECIDE check uses the value current at handling
                    // time.
                    synchronized (controller.lock) {
                        mode = controller.config;
                    }
                    List outcomes;
                    // With config OFF, or a key listed in controllerKeys, the controller is
                    // skipped and no outcomes are journalled.
                    if (mode != ControllerConfig.OFF && !PlaybackRecoveryController.controllerKeys.contains(key)) {
                        PendingDecision pending;
                        DecisionSink sink;
                        int deciding;
                        synchronized (controller.lock) {
                            outcomes = controller.handleEvent(introKey);
                            pending = controller.pendingDecision;
                            // The pending decision is taken and cleared in the same locked step,
                            // so it reaches the sink at most once.
                            controller.pendingDecision = null;
                            sink = controller.decisionSink;
                            deciding = controller.config == ControllerConfig.DECIDE ? 1 : 0;
                        }
                        // The sink is called after the lock is released, and only in DECIDE mode
                        // with both a pending decision and a sink present.
                        if (deciding != 0 && pending != null && sink != null) {
                            sink.accept(pending);
                        }
                    } else {
                        outcomes = EmptyLists.INSTANCE;
                    }

                    for (final Outcome n : (List<Outcome>) outcomes) {
                        String verdict = n.reason;
                        StreamHealthEvent surl = n.stream;
                        String label = surl.label;
                        String enter = surl.toNote();
                        int track = n.track;
                        String token = n.token;
                        StringBuilder inputs = new StringBuilder(label);
                        // Builds for example "label note | S2 tok", then appends " | abgelehnt: a,
                        // b" when rejected is non-empty and " | Grund: why" when the reason is
                        // non-empty.
                        String entry = (inputs.append(' ').append(enter) + " | S" + track) + ' ' + token;
                        if (!n.rejected.isEmpty()) {
                            entry = entry + " | abgelehnt: " + CollectionUtil.joinToString(n.rejected, ", ", null, null, null, 62);
                        }
                        if (verdict.length() > 0) {
                            entry = entry + " | Grund: " + verdict;
                        }
                        Instant pbAt = n.time;
                        // Each outcome is journalled under the key controller-decision at the
                        // outcome's own time, with its track number in the speed slot.
                        service.writeBytes(
                                PlaybackJournal.buildEntry(
                                        "controller-decision", pbAt,
                                        entry, (double) track
                                ), pbAt
                        );
                    }
                }
            }
        }
    }
}
