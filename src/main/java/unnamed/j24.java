package unnamed;

/** R8's shared throw (BouncyCastle copies): an argument outside the values a switch knows. */
public final class j24 {
    private j24() {
    }

    public static void m() {
        throw new IllegalArgumentException();
    }
}
