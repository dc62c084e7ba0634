/*
 * Two shared defaults: a SizeSpec2 built from 0 and a packed constraint value.
 */
package unnamed;

public abstract class PlayerDefaults {
    public static final SizeSpec2 DEFAULT_SPEC = new SizeSpec2(0);
    public static final long DEFAULT_PADDING = ConstraintUtils.create(0, 0, 0, 0, 15);
}
