/*
 * Logs one result for a window: either the time until its first frame, or, when no frame came, the
 * main thread's state and the top of its stack. The reported flag is switched with compareAndSet,
 * so only the first reportFrame call logs anything. After logging, it posts a runnable to the
 * window's decor view and quits the background HandlerThread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Window;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Meldet einmalig, ob das Fenster einen ersten Frame gezeichnet hat oder nicht.
 */
public final class FrameWatchdog {

    /**
     * Quit after the report; quitSafely lets messages already due run before the thread ends.
     */
    public final HandlerThread uiThread;
    public Handler handler;
    public final long startMillis;
    public final AtomicBoolean reported;
    public final DelayedAction timeoutTask;

    public static final FrameWatchdogCompanion Companion = new FrameWatchdogCompanion();

    public FrameWatchdog(final Window window, final PlaybackJournal logger, final String label) {
        this.window = window;
        this.logger = logger;
        this.label = label;
        this.uiThread = new HandlerThread("window-frame-journal");
        // Elapsed times are measured from this uptimeMillis value, so time spent in deep sleep is
        // not counted.
        this.startMillis = SystemClock.uptimeMillis();
        this.reported = new AtomicBoolean(false);
        this.timeoutTask = new DelayedAction(2, this);
    }

    public final Window window;
    public final PlaybackJournal logger;
    public final String label;

    public final void reportFrame(final boolean drew) {
        // Only the first caller wins the false-to-true swap; later calls, including calls from
        // other threads, return here without logging or cleanup.
        if (!this.reported.compareAndSet(false, true)) {
            return;
        }
        final long elapsed = SystemClock.uptimeMillis() - this.startMillis;

        if (drew) {
            this.logger.log("ui-frame", "erster Fenster-Frame nach " + elapsed + " ms (" + this.label + ")", (double) elapsed);
        } else {
            // Stack des Hauptthreads (höchstens 8 Einträge) für das Protokoll.
            final Thread main = Looper.getMainLooper().getThread();
            final StackTraceElement[] stackTrace = main.getStackTrace();
            final List frameList;
            // Index 0 of a stack trace is the innermost call, so a longer stack keeps its 8
            // innermost frames and a shorter one is kept whole.
            if (8 >= stackTrace.length) {
                frameList = ArrayUtils.toList(stackTrace);
            } else {
                frameList = Arrays.asList(ArrayUtils.copyOfRange(stackTrace, 0, 8));
            }
            final String frames = CollectionUtil.joinToString(
                    frameList, " ← ", null, null, new ElementTransforms(16), 30
            );
            this.logger.log("ui-frame", "kein Fenster-Frame nach 3 s (" + this.label + ") — Oberfläche zeichnet nicht; Hauptthread " + main.getState() + ": " + frames, (double) elapsed);
        }
        // View.post runs the runnable on the UI thread; the background thread is stopped right
        // after it is queued.
        this.window.getDecorView().post(new WatchdogRunnable(this, 1));
        this.uiThread.quitSafely();
    }
}
