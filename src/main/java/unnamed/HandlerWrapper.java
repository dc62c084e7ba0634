/*
 * Wraps an Android Handler to send, post and remove messages. It hands out PooledMessage holders,
 * reusing them from a static list shared by all wrappers, which starts with capacity 50. A
 * holder's message is filled from this wrapper's handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapper {

  public static final ArrayList pool = new ArrayList(50);
  public final Handler handler;

  public HandlerWrapper(Handler handler) {
    this.handler = handler;
  }

  /**
   * Under the pool's lock, takes the last pooled holder, or creates a new one when the pool is
   * empty. Taking from the end avoids shifting the list.
   */
  public static PooledMessage obtainFromPool() {
    ArrayList pooledMessages = pool;
    synchronized (pooledMessages) {
      return pooledMessages.isEmpty() ? new PooledMessage() : (PooledMessage) pooledMessages.remove(pooledMessages.size() - 1);
    }
  }

  public final void sendEmptyMessage(int what) {
    handler.sendEmptyMessage(what);
  }

  public final void post(Runnable runnable) {
    handler.post(runnable);
  }

  public final PooledMessage obtainMessage(int what, Object obj) {
    PooledMessage pooledMessage = obtainFromPool();
    pooledMessage.message = handler.obtainMessage(what, obj);
    return pooledMessage;
  }

  public final void removeMessages(int what) {
    // A what of 0 is rejected by the argument check before the handler is reached.
    Assertions.checkArgument(what != 0);
    handler.removeMessages(what);
  }

  /** sendEmptyMessage under the name TrackSelectionController uses. */
  public final void sendEmpty(int what) {
    sendEmptyMessage(what);
  }
}
