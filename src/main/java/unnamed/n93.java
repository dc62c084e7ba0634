package unnamed;

/**
 * Compose's Measurable under its R8 name: the same as {@link Measurable2} (measured under packed constraints it
 * gives its Placeable; its intrinsic sizes).
 */
public interface n93 extends Measurable2 {
    /** parentData (PlayerUtils.rowColumnParentData reads a Row/Column child's weight from it): not in the tree. */
    default Object k() {
        throw new UnsupportedOperationException("n93.parentData: the measurable's parent data is not in the tree");
    }
}
