package unnamed;

/** Coil's Dimension.Undefined (R8 name; Size names the Dimension base p57): a side with no size set. */
public final class SizeSpec extends p57 {
    public static final SizeSpec ORIGINAL = new SizeSpec();
    public static final SizeSpec DEFAULT = ORIGINAL;

    private SizeSpec() {
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
