package unnamed;

/** bctls' TlsSecret (R8 name): HKDF-Expand of the secret with info to length bytes. */
public interface w0 {
    w0 J(byte[] info, int cryptoHashAlgorithm, int length);
}
