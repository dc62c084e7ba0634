package unnamed;

/** Holder (R8-merged name) of one data-class hashCode step for a boolean field. */
public final class SwipeDetector {
    private SwipeDetector() {}

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int notify(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
