package unnamed;

/**
 * A constant the PSK key exchange copy reads before it reads the rest of the stream (R8 keeps the
 * read for the holder's initialisation); its value is not used.
 */
public final class j45 {
    public static final byte[] a = new byte[0];

    private j45() {
    }
}
