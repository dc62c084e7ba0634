package unnamed;

/** bcprov's XMSSMTPublicKeyParameters.Builder (R8 name): the public key's root and public seed. */
public final class XmssSigningContext {
    public final ParamsHolder params;
    public byte[] root;
    public byte[] publicSeed;

    public XmssSigningContext(ParamsHolder params) {
        this.params = params;
    }
}
