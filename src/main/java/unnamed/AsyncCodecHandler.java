/*
 * Coordinates a MediaCodec with a callback handler on a HandlerThread. Messages are pooled in one
 * static deque shared by all instances. flush blocks the caller until a latch is reopened after
 * the handler receives message 3. Errors stored in pendingError are rethrown on the caller's
 * thread by maybeThrowPendingError. flush does nothing while started is false.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecHandler {
    public CodecMessageHandler callbackHandler;
    public final Latch flushCondition;
    public final HandlerThread handlerThread;
    public boolean started;
    public final AtomicReference pendingError = new AtomicReference();
    public final MediaCodec codec;
    public static final ArrayDeque messagePool = new ArrayDeque();
    public static final Object poolLock = new Object();

    public AsyncCodecHandler(MediaCodec mediaCodec, HandlerThread handlerThread) {
        Latch latch = new Latch();
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.flushCondition = latch;
    }

    /**
     * Reuses the oldest pooled message when there is one, otherwise allocates a new one; the lock
     * is the deque itself.
     */
    public static PendingMessage obtainMessage() {
        synchronized (messagePool) {
            ArrayDeque arrayDeque = messagePool;
            if (!arrayDeque.isEmpty()) {
                return (PendingMessage) arrayDeque.removeFirst();
            }
            return new PendingMessage();
        }
    }

    public final void flush() {
        if (this.started) {
            try {
                CodecMessageHandler handler = this.callbackHandler;
                handler.getClass();
                // Drops every queued callback and message so that no stale work runs after the
                // flush point.
                handler.removeCallbacksAndMessages(null);
                Latch latch = this.flushCondition;
                synchronized (latch) {
                    // Closes the latch before sending message 3, so the wait below can only end
                    // once opened is set back to true after this point.
                    latch.opened = false;
                }
                CodecMessageHandler handler2 = this.callbackHandler;
                handler2.getClass();
                handler2.obtainMessage(3).sendToTarget();
                Latch latch2 = this.flushCondition;
                synchronized (latch2) {
                    // Loops instead of waiting once, so a spurious wakeup cannot end the flush
                    // early.
                    while (!latch2.opened) {
                        latch2.clock.getClass();
                        latch2.wait();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag before wrapping the exception, so callers further up
                // still see the thread as interrupted.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    public final void maybeThrowPendingError() {
        // getAndSet clears the stored error as it reads it, so each error is thrown at most once.
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }
}
