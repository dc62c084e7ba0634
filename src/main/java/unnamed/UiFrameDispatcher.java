package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.AndroidUiFrameClock;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Compose's AndroidUiDispatcher, under the name the per-thread holder (ThreadLocalHolder) uses: a dispatcher
 * that posts to its thread's handler, with the real AndroidUiFrameClock on the thread's Choreographer.
 */
public final class UiFrameDispatcher extends CoroutineDispatcher {
    /** The main thread's dispatcher (the real AndroidUiDispatcher.Main). */
    public static final CoroutineContext MAIN = AndroidUiDispatcher.Companion.getMain();

    public final Handler handler;
    public final AndroidUiFrameClock frameClock;

    public UiFrameDispatcher(Choreographer choreographer, Handler handler) {
        this.handler = handler;
        this.frameClock = new AndroidUiFrameClock(choreographer);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
