package unnamed;

import android.os.Handler;

/** A poster onto a looper's handler (emoji2's main-thread executor), as MultiTaskRunnable's default kind posts through it. */
public final class MainDispatcher {
    public final Handler handler;

    public MainDispatcher(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
