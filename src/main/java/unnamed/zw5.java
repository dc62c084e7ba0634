package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Initial states for rememberSaveable: kind 0 the TV number entry (0); kind 2 a closed dialog
 * flag and kind 10 the pairing screen's manual-mode flag, both false at first.
 */
public final class zw5 implements bx1 {
    public final int kind;

    public zw5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (kind == 0) {
            return SnapshotIntStateKt.mutableIntStateOf(0);
        }
        return vl2.a0(Boolean.FALSE);
    }
}
