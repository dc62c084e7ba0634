package unnamed;

/** Compose Constraints(minWidth, maxWidth, minHeight, maxHeight) as its packed value (Java reaches the unboxed form). */
final class ConstraintsPacking {
    private ConstraintsPacking() {}

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
