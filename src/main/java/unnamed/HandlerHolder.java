/*
 * Pairs an Android Handler with an ActionCallback, both fixed at construction, and a mutable
 * active flag starting false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final ActionCallback callback;
    public boolean active;

    public HandlerHolder(Handler handler, ActionCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
