package unnamed;

import java.util.LinkedList;

/**
 * R8 gave this name to several classes (Compose's paragraph intrinsics among them, whose callers are held
 * out). Made here: BouncyCastle's SPHINCS+ HT (the hypertree, with its WOTS+ one-time signatures) as the
 * signer copy (XmssSigner) creates it: the engine and its own copies of both seeds.
 */
public final class TextLayoutInput2 {
    /** ADRS types. */
    private static final int WOTS_HASH = 0;
    private static final int WOTS_PK = 1;
    private static final int TREE = 2;
    private static final int WOTS_PRF = 5;
    /** WOTS+ with w = 16. */
    private static final int W = 16;
    private static final int LOG_W = 4;

    public final SphincsEngine engine;
    public final Object secretSeed;
    public final Object publicSeed;
    private final int len1;
    private final int len2;

    public TextLayoutInput2(SphincsEngine engine, byte[] secretSeed, byte[] publicSeed) {
        this.engine = engine;
        this.secretSeed = secretSeed;
        this.publicSeed = publicSeed;
        this.len1 = (8 * engine.hashLength + LOG_W - 1) / LOG_W;
        this.len2 = (31 - Integer.numberOfLeadingZeros(len1 * (W - 1))) / LOG_W + 1;
    }

    /**
     * xmss_sign: the WOTS+ signature of message by leaf index of the tree that address names, and the
     * authentication path; a SharedHolder of the signature bytes (owner) and the path (extra, byte[][]).
     */
    public SharedHolder signTree(byte[] message, byte[] skSeed, int index, byte[] pkSeed, ByteBlock address) {
        int treeHeight = engine.indexBits;
        byte[][] auth = new byte[treeHeight][];
        ByteBlock treeAddress = new ByteBlock(address);
        treeAddress.reset(TREE);
        for (int j = 0; j < treeHeight; j++) {
            int sibling = (index >>> j) ^ 1;
            auth[j] = treeHash(skSeed, sibling << j, j, pkSeed, treeAddress);
        }
        ByteBlock wotsAddress = new ByteBlock(address);
        wotsAddress.reset(WOTS_HASH);
        wotsAddress.setCount(index);
        return new SharedHolder(wotsSign(message, skSeed, pkSeed, wotsAddress), auth);
    }

    /** xmss_pkFromSig: the tree's root from a leaf's signature of message and its authentication path. */
    public byte[] computeRoot(int index, SharedHolder signature, byte[] message, byte[] pkSeed, ByteBlock address) {
        ByteBlock wotsAddress = new ByteBlock(address);
        wotsAddress.reset(WOTS_HASH);
        wotsAddress.setCount(index);
        byte[][] auth = (byte[][]) signature.extra;
        byte[] node = wotsPkFromSig((byte[]) signature.owner, message, pkSeed, wotsAddress);
        ByteBlock treeAddress = new ByteBlock(address);
        treeAddress.reset(TREE);
        int nodeIndex = index;
        for (int k = 0; k < engine.indexBits; k++) {
            treeAddress.setOffset24(k + 1);
            if ((index >>> k & 1) == 0) {
                nodeIndex = nodeIndex / 2;
                treeAddress.setOffset28(nodeIndex);
                node = engine.combineNodes(treeAddress, pkSeed, node, auth[k]);
            } else {
                nodeIndex = (nodeIndex - 1) / 2;
                treeAddress.setOffset28(nodeIndex);
                node = engine.combineNodes(treeAddress, pkSeed, auth[k], node);
            }
        }
        return node;
    }

    /** The root of the subtree of height z whose leftmost leaf is start. */
    private byte[] treeHash(byte[] skSeed, int start, int z, byte[] pkSeed, ByteBlock address) {
        LinkedList<ByteChunk> stack = new LinkedList<ByteChunk>();
        ByteBlock nodeAddress = new ByteBlock(address);
        for (int i = 0; i < 1 << z; i++) {
            nodeAddress.reset(WOTS_HASH);
            nodeAddress.setCount(start + i);
            byte[] node = wotsPkGen(skSeed, pkSeed, nodeAddress);
            nodeAddress.reset(TREE);
            int height = 1;
            int nodeIndex = start + i;
            nodeAddress.setOffset24(height);
            nodeAddress.setOffset28(nodeIndex);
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

    /** The message's base-w digits followed by those of its checksum. */
    private int[] digits(byte[] message) {
        int[] digits = new int[len1 + len2];
        baseW(message, len1, digits, 0);
        int checksum = 0;
        for (int i = 0; i < len1; i++) {
            checksum += W - 1 - digits[i];
        }
        checksum <<= 8 - (len2 * LOG_W) % 8;
        int checksumBytes = (len2 * LOG_W + 7) / 8;
        byte[] encoded = org.bouncycastle.util.Pack.intToBigEndian(checksum);
        baseW(ByteArrays.copyRange(encoded, 4 - checksumBytes, 4), len2, digits, len1);
        return digits;
    }

    private static void baseW(byte[] input, int count, int[] out, int outOff) {
        int in = 0;
        int total = 0;
        int bits = 0;
        for (int i = 0; i < count; i++) {
            if (bits == 0) {
                total = input[in++];
                bits += 8;
            }
            bits -= LOG_W;
            out[outOff + i] = total >>> bits & (W - 1);
        }
    }

    /** The WOTS+ secret of chain i (PRF), address set back to the chain's hash address. */
    private byte[] chainSecret(byte[] skSeed, byte[] pkSeed, ByteBlock address, int keyPair, int i) {
        address.reset(WOTS_PRF);
        address.setCount(keyPair);
        address.setOffset24(i);
        byte[] secret = engine.deriveLeafSecret(address, pkSeed, skSeed);
        address.reset(WOTS_HASH);
        address.setCount(keyPair);
        address.setOffset24(i);
        return secret;
    }

    /** steps applications of F to x, starting at hash address start. */
    private byte[] chain(byte[] x, int start, int steps, byte[] pkSeed, ByteBlock address) {
        byte[] result = ByteArrays.cloneArray(x);
        for (int j = 0; j < steps; j++) {
            address.setOffset28(start + j);
            result = engine.chainLeaf(address, pkSeed, result);
        }
        return result;
    }

    private byte[] wotsSign(byte[] message, byte[] skSeed, byte[] pkSeed, ByteBlock address) {
        int[] digits = digits(message);
        int keyPair = address.getCount();
        ByteBlock chainAddress = new ByteBlock(address);
        byte[][] signature = new byte[digits.length][];
        for (int i = 0; i < digits.length; i++) {
            byte[] secret = chainSecret(skSeed, pkSeed, chainAddress, keyPair, i);
            signature[i] = chain(secret, 0, digits[i], pkSeed, chainAddress);
        }
        return ByteArrays.concatAll(signature);
    }

    private byte[] wotsPkGen(byte[] skSeed, byte[] pkSeed, ByteBlock address) {
        int keyPair = address.getCount();
        ByteBlock chainAddress = new ByteBlock(address);
        byte[][] ends = new byte[len1 + len2][];
        for (int i = 0; i < ends.length; i++) {
            byte[] secret = chainSecret(skSeed, pkSeed, chainAddress, keyPair, i);
            ends[i] = chain(secret, 0, W - 1, pkSeed, chainAddress);
        }
        return wotsCompress(ends, pkSeed, address, keyPair);
    }

    private byte[] wotsPkFromSig(byte[] signature, byte[] message, byte[] pkSeed, ByteBlock address) {
        int[] digits = digits(message);
        int n = engine.hashLength;
        int keyPair = address.getCount();
        ByteBlock chainAddress = new ByteBlock(address);
        byte[][] ends = new byte[digits.length][];
        for (int i = 0; i < digits.length; i++) {
            chainAddress.setOffset24(i);
            byte[] part = ByteArrays.copyRange(signature, i * n, (i + 1) * n);
            ends[i] = chain(part, digits[i], W - 1 - digits[i], pkSeed, chainAddress);
        }
        return wotsCompress(ends, pkSeed, address, keyPair);
    }

    /** T_len of the chain ends under the WOTS+ public key address. */
    private byte[] wotsCompress(byte[][] ends, byte[] pkSeed, ByteBlock address, int keyPair) {
        ByteBlock pkAddress = new ByteBlock(address);
        pkAddress.reset(WOTS_PK);
        pkAddress.setCount(keyPair);
        return engine.thashFDigest(pkAddress, pkSeed, ByteArrays.concatAll(ends));
    }

    /** HT.sign: the hypertree signature of message (a FORS public key) for the tree and leaf index, layer by layer. */
    public byte[] finish(long treeIndex, int leafIndex, byte[] message) {
        byte[] skSeed = (byte[]) secretSeed;
        byte[] pkSeed = (byte[]) publicSeed;
        int layers = engine.layers;
        byte[][] parts = new byte[layers][];
        ByteBlock address = new ByteBlock(0);
        byte[] root = message;
        long tree = treeIndex;
        int leaf = leafIndex;
        for (int layer = 0; layer < layers; layer++) {
            if (layer > 0) {
                leaf = (int) (tree & ((1 << engine.indexBits) - 1));
                tree >>>= engine.indexBits;
            }
            address.setFirst(layer);
            address.setTimestamp(tree);
            SharedHolder signature = signTree(root, skSeed, leaf, pkSeed, address);
            parts[layer] = ByteArrays.concat((byte[]) signature.owner, ByteArrays.concatAll((byte[][]) signature.extra));
            if (layer < layers - 1) {
                root = computeRoot(leaf, signature, root, pkSeed, address);
            }
        }
        return ByteArrays.concatAll(parts);
    }

    /**
     * HT.verify: whether the layers (TaggedHolder2s: the WOTS+ signature as primary, the authentication path
     * as secondary) lead from message to the root.
     */
    public boolean verify(byte[] message, TaggedHolder2[] layers, byte[] pkSeed, long treeIndex, int leafIndex, byte[] root) {
        ByteBlock address = new ByteBlock(0);
        byte[] node = message;
        long tree = treeIndex;
        int leaf = leafIndex;
        for (int layer = 0; layer < engine.layers; layer++) {
            if (layer > 0) {
                leaf = (int) (tree & ((1 << engine.indexBits) - 1));
                tree >>>= engine.indexBits;
            }
            address.setFirst(layer);
            address.setTimestamp(tree);
            node = computeRoot(leaf, new SharedHolder(layers[layer].primary, layers[layer].secondary), node, pkSeed, address);
        }
        return org.bouncycastle.util.Arrays.areEqual(root, node);
    }

    /**
     * The suspend function RetryContinuation re-enters (a file step of another class R8 also named
     * TextLayoutInput2); its body is not in the tree.
     */
    public Object resume(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("TextLayoutInput2.resume: the suspend function RetryContinuation re-enters is not in the tree");
    }
}
