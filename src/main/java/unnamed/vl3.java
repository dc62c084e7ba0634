package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** kotlinx's Mutex under its R8 name: d locks (no owner), f unlocks. */
public final class vl3 {
    public final Mutex mutex = MutexKt.Mutex(false);

    public Object d(ho0 completion) {
        return mutex.lock(null, completion);
    }

    public void f(Object owner) {
        mutex.unlock(owner);
    }
}
