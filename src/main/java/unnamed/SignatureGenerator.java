package unnamed;

/** A message signer: initialised with its key, then signs. */
public interface SignatureGenerator {
    void init(boolean forSigning, Cipher2 param);

    byte[] sign(byte[] message);
}
