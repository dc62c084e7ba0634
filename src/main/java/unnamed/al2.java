package unnamed;

/** The default LocalDefaultProviderKinds kind 15 hands out (R8 name of a Compose holder); its members are not in the tree. */
public final class al2 {
    public static final al2 b = new al2();

    private al2() {
    }
}
