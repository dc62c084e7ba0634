package unnamed;

/** The CompositionLocal LocalDefaultProviderKinds kind 27 reads (R8 name of a Compose holder); the name and the local only. */
public final class pz2 {
    public static final ib1 a = new ib1();

    private pz2() {
    }
}
