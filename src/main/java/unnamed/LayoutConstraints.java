package unnamed;

/** Compose's Constraints boxed (R8 name): the packed value, and copy with the $default mask. */
public final class LayoutConstraints {
    public final long packed;

    public LayoutConstraints(long packed) {
        this.packed = packed;
    }

    /** constraints.copy(…): bits 1, 2, 4, 8 of mask keep minWidth, maxWidth, minHeight, maxHeight of constraints. */
    public static long copyWith(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, long constraints) {
        return ConstraintFactory.create((mask & 1) != 0 ? Constraints.getMinWidth(constraints) : minWidth,
                (mask & 2) != 0 ? Constraints.getMaxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? Constraints.getMinHeight(constraints) : minHeight,
                (mask & 8) != 0 ? Constraints.getMaxHeight(constraints) : maxHeight);
    }
}
