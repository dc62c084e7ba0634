package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Window;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches a window's frame metrics on its own thread (the watchdog form of SurfacePlacementWatch):
 * the first frame, or none by the check, is reported once to the callback on the main looper.
 */
public final class FrameMonitor {
    public final Object window;
    public final Object settings;
    public final PlacementCallback callback;
    public final Object thread;
    public final Object stopped;
    public final Object listener;
    public Object handler;

    public FrameMonitor(Window window, Object settings, PlacementCallback callback) {
        this.window = window;
        this.settings = settings;
        this.callback = callback;
        this.thread = new HandlerThread("surface-placement-watch");
        this.stopped = new AtomicBoolean(false);
        this.listener = new FrameMetricsListener(this);
    }

    /** Reports once; then the listener is removed and the thread ends. */
    public void report(boolean shown) {
        if (((AtomicBoolean) stopped).compareAndSet(false, true)) {
            ((Window) window).getDecorView().post(new MonitorTask(this, 1));
            ((HandlerThread) thread).quitSafely();
            new Handler(Looper.getMainLooper()).post(() -> callback.a(shown));
        }
    }
}
