/*
 * Minimum and maximum width and height all zero: a fixed zero-size constraint.
 */
package unnamed;

/** Coil's ZeroConstraints (Constraints.fixed(0, 0)), packed. */
public final class ConstraintDefaults {
    public static final long DEFAULT = ConstraintsPacking.pack(0, 0, 0, 0);

    private ConstraintDefaults() {
    }
}
