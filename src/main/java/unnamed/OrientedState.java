/*
 * Pairs a layout orientation with a float offset; both fields are final, so instances never
 * change.
 */
package unnamed;

/** An orientation with its offset. */
public final class OrientedState {
    public final LayoutOrientation orientation;
    public final float offset;

    public OrientedState(LayoutOrientation orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
