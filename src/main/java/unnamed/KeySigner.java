package unnamed;

/** R8-merged interface of MultiTypeHolder's roles: BouncyCastle's EntropySource.getEntropy (as generateRandomBytes) and an encoder factory. */
public interface KeySigner {
    byte[] generateRandomBytes(int length);

    Encoder createEncoder();
}
