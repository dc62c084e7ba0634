package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class vl2 {
    private vl2() {}

    /** mutableStateOf(value) with the default (structural equality) policy. */
    public static MutableState a0(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
