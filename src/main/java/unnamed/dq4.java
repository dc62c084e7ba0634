package unnamed;

import android.content.SharedPreferences;

/**
 * Kind 16: the surface-placement store; d is its SharedPreferences, l(b) writes the pending LAYER attempt.
 * Kind 8 (CoroutineTask case 14, Compose's snapshotFlow): d is the snapshot flow manager (xh5), i reads the block.
 */
public final class dq4 {
    public final int kind;
    public Object d;

    public dq4(int kind, Object d) {
        this.kind = kind;
        this.d = d;
    }

    /** Marks (or clears) a LAYER start not confirmed yet; committed so a crash right after still finds it. */
    public final void l(boolean pending) {
        ((SharedPreferences) d).edit().putBoolean("layer_attempt_pending", pending).commit();
    }

    /**
     * Kind 8: runs the block in a read-observed snapshot and registers what it read with the manager, which wakes the
     * channel on a change. Declared only: the app's snapshotFlow is Compose's own (ChannelSyncFlow.kt).
     */
    public final Object i(na0 channel, bx1 block) {
        throw new UnsupportedOperationException("dq4.i (snapshotFlow's observed read): the read-set manager is not in the tree");
    }
}
