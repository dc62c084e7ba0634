package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** The policy a derived state without one of its own is compared by: Compose's structural equality. */
public final class PolicyDefaults {
    public static final EqualityPolicy defaultPolicy = (a, b) -> SnapshotStateKt.structuralEqualityPolicy().equivalent(a, b);

    private PolicyDefaults() {
    }
}
