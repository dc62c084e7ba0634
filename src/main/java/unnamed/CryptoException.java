package unnamed;

/** bcprov's CryptoException under the name the copies use. */
public class CryptoException extends org.bouncycastle.crypto.CryptoException {
}
