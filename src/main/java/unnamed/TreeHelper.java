package unnamed;

/** BouncyCastle's SPHINCS+ Fors (R8 name), as the signer copy (XmssSigner) calls it. */
public class TreeHelper {
    /** ADRS types. */
    private static final int FORS_TREE = 3;
    private static final int FORS_PK = 4;

    public final SphincsEngine engine;

    public TreeHelper(SphincsEngine engine) {
        this.engine = engine;
    }

    /** message_to_idxs: k indices of a bits each, read from the message's bits, least significant first. */
    public static int[] computeIndices(byte[] message, int k, int a) {
        int offset = 0;
        int[] indices = new int[k];
        for (int i = 0; i < k; i++) {
            for (int j = 0; j < a; j++) {
                indices[i] ^= (message[offset >> 3] >> (offset & 7) & 1) << j;
                offset++;
            }
        }
        return indices;
    }

    /**
     * pkFromSig: the FORS public key from the k signatures (each a CodecWrapper of kind 19: the leaf secret
     * as secondary, its authentication path as primary) of message.
     */
    public byte[] buildAuthPath(CodecWrapper[] signatures, byte[] message, byte[] pkSeed, ByteBlock address) {
        int k = engine.treeCount;
        int a = engine.height;
        int t = engine.leavesPerTree;
        int[] indices = computeIndices(message, k, a);
        byte[][] roots = new byte[k][];
        ByteBlock treeAddress = new ByteBlock(address);
        treeAddress.reset(FORS_TREE);
        treeAddress.setCount(address.getCount());
        for (int i = 0; i < k; i++) {
            int index = indices[i];
            int nodeIndex = i * t + index;
            treeAddress.setOffset24(0);
            treeAddress.setOffset28(nodeIndex);
            byte[] node = engine.chainLeaf(treeAddress, pkSeed, (byte[]) signatures[i].secondary);
            byte[][] path = (byte[][]) signatures[i].primary;
            for (int j = 0; j < a; j++) {
                treeAddress.setOffset24(j + 1);
                if ((index >>> j & 1) == 0) {
                    nodeIndex = nodeIndex / 2;
                    treeAddress.setOffset28(nodeIndex);
                    node = engine.combineNodes(treeAddress, pkSeed, node, path[j]);
                } else {
                    nodeIndex = (nodeIndex - 1) / 2;
                    treeAddress.setOffset28(nodeIndex);
                    node = engine.combineNodes(treeAddress, pkSeed, path[j], node);
                }
            }
            roots[i] = node;
        }
        ByteBlock pkAddress = new ByteBlock(address);
        pkAddress.reset(FORS_PK);
        pkAddress.setCount(address.getCount());
        return engine.thashFDigest(pkAddress, pkSeed, ByteArrays.concatAll(roots));
    }
}
