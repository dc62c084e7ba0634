/*
 * Creates a key pair from three random digest-sized values: a secret seed, a secret PRF value and
 * a public seed. init must run first to store the SecureRandom and the parameters. generate then
 * builds the tree state for the top layer, computes its root through BdsState, and packages the
 * results into two contexts returned in a TaggedHolder2 tagged 2.
 */
package unnamed;

import java.security.SecureRandom;

public final class XmssKeyPairGenerator implements KeyGenerator2 {
    /**
     * Set by init. generate dereferences it, so calling generate before init throws
     * NullPointerException.
     */
    public ParamsHolder keyGenParams;
    public HashParams hashParams;
    public SecureRandom random;

    @Override // KeyGenerator2
    public void init(KeyGenParams keyGenerationParameters) {
        // The argument must actually be a ConfiguredSecureRandom2, or the cast throws
        // ClassCastException.
        ConfiguredSecureRandom2 configuredSecureRandom2 = (ConfiguredSecureRandom2) keyGenerationParameters;
        this.random = configuredSecureRandom2.random;
        ParamsHolder xmssParameters = configuredSecureRandom2.seedSource;
        this.keyGenParams = xmssParameters;
        this.hashParams = xmssParameters.hashParams;
    }

    @Override // KeyGenerator2
    public TaggedHolder2 generate() {
        ParamsHolder xmssParameters = this.keyGenParams;
        HashParams hashParams = xmssParameters.hashParams;
        String algorithmName = hashParams.algorithmName;
        int digestSize = hashParams.digestSize;
        byte[] seedBuffer = new byte[digestSize];
        byte[] prfBuffer = new byte[digestSize];
        byte[] publicSeedBuffer = new byte[digestSize];
        byte[] rootBuffer = new byte[digestSize];
        ByteUtil.validateIndex(xmssParameters.height, 0L);
        TreeState bdsTreeState = new TreeState(0L);
        byte[] secretKeySeed = new byte[this.keyGenParams.hashParams.digestSize];
        // Each secret value is digestSize bytes long and is drawn independently from random.
        this.random.nextBytes(secretKeySeed);
        byte[] secretKeyPrf = new byte[this.keyGenParams.hashParams.digestSize];
        this.random.nextBytes(secretKeyPrf);
        byte[] publicSeed = new byte[this.keyGenParams.hashParams.digestSize];
        this.random.nextBytes(publicSeed);
        ParamsHolder xmssParameters2 = this.keyGenParams;
        byte[] secretKeySeedCopy = ByteUtil.copy(secretKeySeed);
        byte[] secretKeyPrfCopy = ByteUtil.copy(secretKeyPrf);
        byte[] publicSeedCopy = ByteUtil.copy(publicSeed);
        // A fresh state starts at index 0, so it is rebuilt with the value (1 << height) - 1, for
        // example 1023 for height 10.
        if (bdsTreeState.index == 0) {
            bdsTreeState = new TreeState(bdsTreeState, (1L << xmssParameters2.height) - 1L);
        }
        HashParams hashParams2 = xmssParameters2.hashParams;
        String checkedAlgorithmName = hashParams2.algorithmName;
        int expectedSize = hashParams2.digestSize;
        if (secretKeySeedCopy.length != expectedSize) {
            Preconditions3.fail("size of secretKeySeed needs to be equal size of digest");
            return null;
        }
        if (secretKeyPrfCopy.length != expectedSize) {
            Preconditions3.fail("size of secretKeyPRF needs to be equal size of digest");
            return null;
        }
        if (publicSeedCopy.length != expectedSize) {
            Preconditions3.fail("size of publicSeed needs to be equal size of digest");
            return null;
        }
        byte[] nodeBuffer = new byte[expectedSize];
        this.hashParams.hashFunction().init(new byte[this.keyGenParams.hashParams.digestSize], ByteUtil.copy(publicSeedCopy));
        // Only the top layer, layers - 1, is built here; for a single-layer parameter set that is
        // layer 0.
        int layerIndex = this.keyGenParams.layers - 1;
        Prng prng = new Prng(1);
        prng.layer = layerIndex;
        Randomizer worker = new Randomizer(prng);
        HashParams byteUtils = this.hashParams;
        // Building the BdsState computes the tree from the public and secret seeds. Its root node
        // value becomes the root stored in both contexts below.
        BdsState xmssNodeFromRand = new BdsState(byteUtils, ByteUtil.copy(publicSeedCopy), ByteUtil.copy(secretKeySeedCopy), worker);
        XmssNode nodeAtHeight = xmssNodeFromRand.root;
        // Registers this BdsState under the layer index in the tree state that is handed to the
        // signer context.
        bdsTreeState.nodes.put(layerIndex, xmssNodeFromRand);
        SignerContext signerContext = new SignerContext(this.keyGenParams);
        signerContext.secretKeySeed = ByteUtil.copy(ByteUtil.copy(secretKeySeedCopy));
        signerContext.secretKeyPrf = ByteUtil.copy(ByteUtil.copy(secretKeyPrfCopy));
        signerContext.publicSeed = ByteUtil.copy(ByteUtil.copy(publicSeedCopy));
        signerContext.root = ByteUtil.copy(ByteUtil.copy(nodeAtHeight.value));
        signerContext.setTreeState(bdsTreeState);
        XmssTreeContext xmssTreeContext = new XmssTreeContext(signerContext);
        XmssSigningContext signingContext = new XmssSigningContext(this.keyGenParams);
        signingContext.root = ByteUtil.copy(ByteUtil.copy(nodeAtHeight.value));
        signingContext.publicSeed = ByteUtil.copy(ByteUtil.copy(xmssTreeContext.publicSeed));
        // The first element holds only the root and the public seed; the second also carries the
        // secret seed, the PRF value and the tree state.
        return new TaggedHolder2(2, new XmssSignature(signingContext), xmssTreeContext);
    }
}
