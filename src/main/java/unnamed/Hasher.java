package unnamed;

import java.util.LinkedList;

/**
 * BouncyCastle's SPHINCS+ Fors as the second signer copy (KeyEncapsulation) names it: signs a digest
 * (expandBlocks) and rebuilds the FORS public key from the signatures (combine, TreeHelper's pkFromSig).
 */
public final class Hasher extends TreeHelper {
    /** ADRS types. */
    private static final int FORS_TREE = 3;
    private static final int FORS_PRF = 6;

    public Hasher(SphincsEngine engine) {
        super(engine);
    }

    /** Fors.sign: for each of the k trees, the leaf secret the digest picks and its authentication path. */
    public CodecWrapper[] expandBlocks(ByteBlock address, byte[] digest, byte[] skSeed, byte[] pkSeed) {
        int k = engine.treeCount;
        int a = engine.height;
        int t = engine.leavesPerTree;
        int keyPair = address.getCount();
        int[] indices = computeIndices(digest, k, a);
        CodecWrapper[] signatures = new CodecWrapper[k];
        ByteBlock treeAddress = new ByteBlock(address);
        for (int i = 0; i < k; i++) {
            int index = indices[i];
            treeAddress.reset(FORS_PRF);
            treeAddress.setCount(keyPair);
            treeAddress.setOffset28(i * t + index);
            byte[] secret = engine.deriveLeafSecret(treeAddress, pkSeed, skSeed);
            byte[][] path = new byte[a][];
            for (int j = 0; j < a; j++) {
                int sibling = (index >>> j) ^ 1;
                path[j] = treeHash(skSeed, i * t + (sibling << j), j, pkSeed, keyPair, address);
            }
            signatures[i] = new CodecWrapper(19, path, secret);
        }
        return signatures;
    }

    public byte[] combine(CodecWrapper[] signatures, byte[] digest, byte[] pkSeed, ByteBlock address) {
        return buildAuthPath(signatures, digest, pkSeed, address);
    }

    /** The root of the FORS subtree of height z whose leftmost leaf is start. */
    private byte[] treeHash(byte[] skSeed, int start, int z, byte[] pkSeed, int keyPair, ByteBlock address) {
        LinkedList<ByteChunk> stack = new LinkedList<ByteChunk>();
        ByteBlock nodeAddress = new ByteBlock(address);
        for (int i = 0; i < 1 << z; i++) {
            int nodeIndex = start + i;
            nodeAddress.reset(FORS_PRF);
            nodeAddress.setCount(keyPair);
            nodeAddress.setOffset28(nodeIndex);
            byte[] node = engine.deriveLeafSecret(nodeAddress, pkSeed, skSeed);
            nodeAddress.reset(FORS_TREE);
            nodeAddress.setCount(keyPair);
            nodeAddress.setOffset28(nodeIndex);
            node = engine.chainLeaf(nodeAddress, pkSeed, node);
            int height = 1;
            nodeAddress.setOffset24(height);
            while (!stack.isEmpty() && stack.get(0).lengthBytes == height) {
                nodeIndex = (nodeIndex - 1) / 2;
                nodeAddress.setOffset28(nodeIndex);
                node = engine.combineNodes(nodeAddress, pkSeed, stack.remove(0).frame, node);
                height++;
                nodeAddress.setOffset24(height);
            }
            stack.add(0, new ByteChunk(node, height));
        }
        return stack.get(0).frame;
    }
}
