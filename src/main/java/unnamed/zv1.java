package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** The Live tab's saveable states, as their rememberSaveable initializers: 2 the chosen channel key (none), 3 the picker (closed), 4 the bar (shown). */
public final class zv1 implements bx1 {
    private final int kind;

    public zv1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 2:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalArgumentException("zv1 kind " + kind);
        }
    }
}
