package unnamed;

/**
 * bctls' TlsSecret (R8 name): HKDF-Expand of the secret with info to length bytes. R8 gave the name to Compose's
 * snapshot flow manager too (xh5, CoroutineTask case 14): U unregisters a channel, t disposes.
 */
public interface w0 {
    w0 J(byte[] info, int cryptoHashAlgorithm, int length);

    default void U(Object channel) {
        throw new UnsupportedOperationException("w0.U: not a snapshot flow manager");
    }

    default void t() {
        throw new UnsupportedOperationException("w0.t: not a snapshot flow manager");
    }
}
