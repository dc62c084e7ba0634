package unnamed;

/** The default LocalDefaultProviderKinds kind 14 hands out (R8 name of a Compose holder); its members are not in the tree. */
public final class km2 {
    public static final km2 b = new km2();

    private km2() {
    }
}
