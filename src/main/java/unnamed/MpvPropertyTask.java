/*
 * Callable with two behaviours chosen by kind. Kind 0, with the flag set, removes the payload
 * string's provider from the target's ResourceCache under that cache's lock. Any other kind calls
 * the target as a Clock2 when the flag is set, skipping a null target, and otherwise sets the
 * payload property to true. Both paths return the Unit result.
 */
package unnamed;

import android.util.Log;

import ch.valtevia.player.mpv.MpvPlayer;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Locale;

public final class MpvPropertyTask implements Clock2 {

    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object payload;

    public MpvPropertyTask(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        Long valueOf;
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                Object obj = this.target;
                String str = (String) this.payload;
                if (z) {
                    ResourceCache resourceCache = (ResourceCache) ((SharedHolder) obj).owner;
                    // Holding the cache's lock keeps the removal in step with other code that
                    // synchronizes on it. The removed entry is not used.
                    synchronized (resourceCache.lock) {
                        CacheEntry3 cacheEntry3 = (CacheEntry3) resourceCache.providers.remove(str);
                    }
                }
                return UnitResult.INSTANCE;
            default:
                boolean z3 = this.flag;
                Object obj2 = this.target;
                MutableProperty mutableProperty = (MutableProperty) this.payload;
                if (z3) {
                    Clock2 clock2 = (Clock2) obj2;
                    if (clock2 != null) {
                        clock2.call();
                    }
                } else {
                    mutableProperty.setValue(Boolean.TRUE);
                }
                return UnitResult.INSTANCE;
        }
    }

}
