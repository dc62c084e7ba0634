package unnamed;

/** The default LocalDefaultProviderKinds kind 13 hands out (R8 name of a Compose holder); its members are not in the tree. */
public final class cm2 {
    public static final cm2 b = new cm2();

    private cm2() {
    }
}
