package unnamed;

/** Holder (R8 name) of Compose's Constraints factory: hands on to ConstraintUtils. */
public final class nm0 {
    private nm0() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the defaults the mask's bits pick. */
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintUtils.create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
