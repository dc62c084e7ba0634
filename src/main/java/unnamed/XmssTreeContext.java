/*
 * Holds an XMSS^MT private key's secret seed, PRF seed, public seed, root and tree state, all
 * taken from a SignerContext, and hands its params to Packet with true where the public key passes
 * false.
 */
package unnamed;

/** bcprov's XMSSMTPrivateKeyParameters (R8 name): an XMSS^MT private key, built from its SignerContext. */
public final class XmssTreeContext extends Packet {
    public final byte[] secretKeySeed;
    public final byte[] secretKeyPrf;
    public final byte[] publicSeed;
    public final byte[] root;
    public final TreeState treeState;

    public XmssTreeContext(SignerContext builder) {
        super(builder.params, true);
        this.secretKeySeed = ByteUtil.copy(builder.secretKeySeed);
        this.secretKeyPrf = ByteUtil.copy(builder.secretKeyPrf);
        this.publicSeed = ByteUtil.copy(builder.publicSeed);
        this.root = ByteUtil.copy(builder.root);
        // The tree state is the builder's own object and skips ByteUtil.copy, so both hold the
        // same reference.
        this.treeState = builder.treeState;
    }
}
