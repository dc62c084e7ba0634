package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Holder of Compose's Constraints factory (R8 name): hands on to androidx.compose.ui.unit. */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the defaults the mask's bits pick. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        int infinity = Integer.MAX_VALUE;
        return ConstraintsKt.Constraints((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? infinity : maxHeight);
    }
}
