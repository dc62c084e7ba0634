/*
 * Wraps an X448 public key so it can be passed as a Cipher2; the key is kept as given.
 */
package unnamed;

import org.bouncycastle.crypto.params.X448PublicKeyParameters;

/** bcprov's X448PublicKeyParameters: a X448 public key. */
public final class WideExchangePublicKey implements Cipher2 {
    public final X448PublicKeyParameters key;

    public WideExchangePublicKey(X448PublicKeyParameters key) {
        this.key = key;
    }
}
