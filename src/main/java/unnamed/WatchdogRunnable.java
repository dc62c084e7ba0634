package unnamed;

/** Schritte des [FrameWatchdog]: 0 nach 3 s ohne Frame melden, 1 den Frame-Listener abmelden. */
public final class WatchdogRunnable implements Runnable {
    public final FrameWatchdog watchdog;
    public final int kind;

    public WatchdogRunnable(FrameWatchdog watchdog, int kind) {
        this.watchdog = watchdog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            watchdog.reportFrame(false);
            return;
        }
        try {
            watchdog.window.removeOnFrameMetricsAvailableListener(watchdog.timeoutTask);
        } catch (RuntimeException ignored) {
            // Already removed, or never added.
        }
    }
}
