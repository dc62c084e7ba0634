package unnamed;

/** bcprov's FrodoPublicKeyParameters under the name the key pair generator copy uses: the public key bytes. */
public final class PrivateParams extends BaseResource {
    public final byte[] publicKey;

    public PrivateParams(FrodoParameters parameters, byte[] publicKey) {
        super(parameters, false);
        this.publicKey = ByteArrays.copyOf(publicKey);
    }
}
