/*
 * Wraps an encoded SNTRU Prime public key with its parameter set.
 */
package unnamed;

/** bcprov's SNTRUPrimePublicKeyParameters: the encoded public key. */
public final class NtruPublicKey extends BaseResource {
    public final byte[] encoded;

    public NtruPublicKey(NtruParameters parameters, byte[] encoded) {
        // The base gets false here, where NtruPrivateKey passes true.
        super(parameters, false);
        this.encoded = ByteArrays.copyOf(encoded);
    }
}
