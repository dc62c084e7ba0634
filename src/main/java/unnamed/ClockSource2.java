/*
 * Reports time since boot in nanoseconds: clock type 0 uses elapsedRealtimeNanos, any other type
 * multiplies millisecond elapsedRealtime by 1,000,000.
 */
package unnamed;

import android.os.SystemClock;

public final class ClockSource2 extends BitOps {
    public final int clockType;

    public ClockSource2(int i) {
        this.clockType = i;
    }

    @Override
    public final long nowNanos() {
        switch (this.clockType) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }
}
