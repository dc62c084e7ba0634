package unnamed;

/** Compose's Constraints as a boxed value: packed is its long. */
public final class LayoutBounds {
    public final long packed;

    public LayoutBounds(long packed) {
        this.packed = packed;
    }
}
