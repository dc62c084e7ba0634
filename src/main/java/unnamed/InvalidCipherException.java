package unnamed;

/** bcprov's InvalidCipherTextException under the name the copies use. */
public class InvalidCipherException extends org.bouncycastle.crypto.InvalidCipherTextException {
    public InvalidCipherException() {
    }

    public InvalidCipherException(String message) {
        super(message);
    }
}
