package unnamed;

import android.os.Handler;

/** kotlinx.coroutines HandlerContext: the dispatcher on a main-thread Handler. */
public final class DefaultDispatcher {
    public final Handler handler;

    public DefaultDispatcher(Handler handler) {
        this.handler = handler;
    }
}
