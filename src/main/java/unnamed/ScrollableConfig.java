/*
 * Holds only the axis a scrollable moves along, fixed at construction.
 */
package unnamed;

/** A scrollable's orientation. */
public final class ScrollableConfig {
    public final Axis orientation;

    public ScrollableConfig(Axis orientation) {
        this.orientation = orientation;
    }
}
