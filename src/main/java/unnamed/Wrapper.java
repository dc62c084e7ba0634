package unnamed;

/**
 * BouncyCastle's Wrapper (R8 name): a key wrap engine. R8 gave other types the same name (holders
 * that implement it as a marker), so the wrap members have no body here.
 */
public interface Wrapper {
    default byte[] wrap(byte[] input, int length) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    default byte[] unwrap(byte[] input, int length) throws InvalidCipherException {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
