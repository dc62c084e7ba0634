package unnamed;

/** The default LocalDefaultProviderKinds kind 12 hands out (R8 name of a Compose holder); its members are not in the tree. */
public final class gm2 {
    public static final gm2 b = new gm2();

    private gm2() {
    }
}
