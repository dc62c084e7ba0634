package unnamed;

/**
 * Compose's TextFieldScrollerPosition under its R8 name, as its Saver restores it from the list it
 * saved (DispatchingFunction kind 17): the scroll orientation and the offset.
 */
public final class OrientedBias {
    /** The position's companion (its Saver's holder), read before the restore. */
    public static final Companion DEFAULT = new Companion();

    public final Orientation orientation;
    public float offset;

    public OrientedBias(Orientation orientation, float initialOffset) {
        this.orientation = orientation;
        this.offset = initialOffset;
    }

    public static final class Companion {
        Companion() {
        }
    }
}
