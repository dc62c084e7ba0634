package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

/**
 * Kind 16: the takeover dialog's onDismiss, which does nothing (only its buttons answer it).
 * Kind 17: the root's route state, none (the main layout) until the start effect decides.
 */
public final class j6 implements bx1 {
    private final int kind;

    public j6(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 17) {
            return SnapshotStateKt.mutableStateOf("none", SnapshotStateKt.structuralEqualityPolicy());
        }
        return Unit.INSTANCE;
    }
}
