package unnamed;

/** The default LocalDefaultProviderKinds kind 8 hands out (R8 name of a Compose holder); its members are not in the tree. */
public final class vx0 {
    public static final vx0 a = new vx0();

    private vx0() {
    }
}
