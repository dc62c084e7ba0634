package unnamed;

import android.content.SharedPreferences;

/** Kind 16: the surface-placement store; d is its SharedPreferences, l(b) writes the pending LAYER attempt. */
public final class dq4 {
    public final int kind;
    public final Object d;

    public dq4(int kind, Object d) {
        this.kind = kind;
        this.d = d;
    }

    /** Marks (or clears) a LAYER start not confirmed yet; committed so a crash right after still finds it. */
    public final void l(boolean pending) {
        ((SharedPreferences) d).edit().putBoolean("layer_attempt_pending", pending).commit();
    }
}
