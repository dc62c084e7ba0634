package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** R8 lambda of the app: kind 13 is the search screen's saveable query, an empty text state. */
public final class i74 implements bx1 {
    public final int kind;

    public i74(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
