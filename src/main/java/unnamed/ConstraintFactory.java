package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Holder: Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) as the packed value. */
public final class ConstraintFactory {
    private ConstraintFactory() {}

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The $default form: bits 1, 2, 4, 8 of [mask] leave minWidth, maxWidth, minHeight, maxHeight at 0, ∞, 0, ∞. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /** constraints.constrainWidth(width). */
    public static int constrainWidth(int width, long constraints) {
        return Constraints.constrainWidth(width, constraints);
    }

    /** constraints.constrainHeight(height). */
    public static int constrainHeight(int height, long constraints) {
        return Constraints.constrainHeight(height, constraints);
    }

    /** constraints.constrain(other): other's bounds kept within constraints'. */
    public static long constrain(long constraints, long other) {
        return Constraints.constrain(constraints, other);
    }

    /** The $default form under its other R8 name. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
