package unnamed;

/** bcprov's XMSSMTPrivateKeyParameters.Builder (R8 name): the private key's seeds, root and tree states. */
public final class SignerContext {
    public final ParamsHolder params;
    public byte[] secretKeySeed;
    public byte[] secretKeyPrf;
    public byte[] publicSeed;
    public byte[] root;
    public TreeState treeState;

    public SignerContext(ParamsHolder params) {
        this.params = params;
    }

    public void setTreeState(TreeState treeState) {
        this.treeState = treeState;
    }
}
