package unnamed;

/** BouncyCastle's Arrays.hashCode(long[], off, len) (R8 name), from the start. */
public final class Hashes {
    private Hashes() {
    }

    public static int hash(long[] data, int length) {
        return org.bouncycastle.util.Arrays.hashCode(data, 0, length);
    }
}
