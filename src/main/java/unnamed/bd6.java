package unnamed;

/** A Compose class's stability marker ($stable) under its R8 name. */
public final class bd6 {
    public static final int b = 0;

    private bd6() {
    }
}
