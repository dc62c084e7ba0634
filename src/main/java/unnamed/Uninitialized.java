package unnamed;

/** kotlin UNINITIALIZED_VALUE: the value a lazy holds before its first computation. */
public final class Uninitialized {
    public static final Uninitialized UNINITIALIZED = new Uninitialized();

    private Uninitialized() {}
}
