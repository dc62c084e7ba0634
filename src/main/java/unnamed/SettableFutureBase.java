package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * concurrent-futures' AbstractResolvableFuture as the completer names it: a value slot set once. Its
 * null marker, atomic helper and complete are private in the library, so they are written here.
 */
public abstract class SettableFutureBase {
    /** Stands for a null result, since a null slot means not yet completed. */
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public volatile Object value;

    public final boolean isDone() {
        return value != null;
    }

    /** Wakes the threads waiting on the future once its value is set. */
    public static void complete(SettableFutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** Sets the value slot by compare-and-set. */
    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<SettableFutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(SettableFutureBase.class, Object.class, "value");

        public boolean compareAndSetValue(SettableFutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
