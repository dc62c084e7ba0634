/*
 * Produces a signature in three parts: a randomizer, k tree signatures whose leaf indices are
 * derived from the message digest, and a chain of d layer signatures that links that result up to
 * the top layer. init stores the key and an optional SecureRandom, and sign reads them, so
 * init(true, ...) must run before sign. Each sign call builds a fresh engine from the key's
 * parameter factory, and every address is built from the tree and leaf indices that the message
 * hash yields.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedList;

public final class XmssSigner implements SignatureGenerator
{
    public SphincsPublicKey publicKeyParams;
    /**
     * Set by init for signing. sign casts its parameters to SphincsParams and reads its seeds from
     * publicPoint and privateScalar.
     */
    public PrivateKeyPair keyParams;
    /**
     * May be null. sign then uses key bytes in place of random bytes, which makes the signature
     * deterministic.
     */
    public SecureRandom random;

    public byte[] sign(byte[] message)
    {
        SphincsParams params = (SphincsParams) keyParams.parameters;
        // d, h, k and byteLen are read from the engine only after loadPrivateSeed has run on it.
        SphincsEngine engine = params.factory.create();
        engine.loadPrivateSeed(((byte[]) keyParams.publicPoint.owner));
        int d = engine.layers;
        int h = engine.height;
        int k = engine.treeCount;
        int byteLen = engine.byteLength;
        byte[] bRand = new byte[byteLen];
        SecureRandom crytpoRandom = random;

        // With a SecureRandom, bRand is fresh random bytes. Without one, it is the first byteLen
        // bytes of the array that is later used as publicSeed, so the same key and message give
        // the same rnd.
        if (crytpoRandom != null)
        {
            crytpoRandom.nextBytes(bRand);
        }
        else
        {
            System.arraycopy(((byte[]) keyParams.publicPoint.owner), 0, bRand, 0, byteLen);
        }
        TreeHelper treeHelper = new TreeHelper(engine);
        // rnd mixes the secondPart seed, bRand and the message. It is also emitted first in the
        // final output.
        byte[] rnd = engine.computeMessageSeed(((byte[]) keyParams.privateScalar.secondPart), bRand, message);

        // index for the first subtree and index of leaf inside the sub-tree

        SharedHolder pkPoint = keyParams.publicPoint;
        MessageHashResult messageHashResult = engine.hashMessage(
                rnd, (byte[])pkPoint.owner, (byte[])pkPoint.extra, message);
        byte[] digest = messageHashResult.digest;
        long treeIdx = messageHashResult.treeIndex;
        int leafIdx = messageHashResult.leafIndex;

        // The base address has type 3 and carries the tree and leaf indices from the message hash.
        // Every per-tree address below copies its count from it.
        ByteBlock baseAdrs = new ByteBlock(0);
        baseAdrs.reset(3);
        baseAdrs.setTimestamp(treeIdx);
        baseAdrs.setCount(leafIdx);

        byte[] skSeed = ((byte[]) keyParams.privateScalar.firstPart);
        byte[] publicSeed = ((byte[]) keyParams.publicPoint.owner);

        ByteBlock indexedAdrs = new ByteBlock(baseAdrs);

        // Yields one leaf index per tree, k entries in all, taken from the digest using height h.
        int[] idx_leafs = TreeHelper.computeIndices(digest, k, h);

        CodecWrapper[] codecWrapper = new CodecWrapper[k];
        int dh = engine.leavesPerTree;

        for (int i = 0; i < k; i++)
        {
            int idx = idx_leafs[i];
            indexedAdrs.reset(6);
            indexedAdrs.setCount(baseAdrs.getCount());
            indexedAdrs.setOffset24(0);
            // Each tree occupies dh consecutive leaf positions. For example, with dh 64, tree 2
            // and idx 5, the leaf position is 133.
            int treeOffset = i * dh;
            indexedAdrs.setOffset28(treeOffset + idx);
            byte[] leaf = engine.deriveLeafSecret(indexedAdrs, publicSeed, skSeed);
            BigEndianPack.writeInt(indexedAdrs.data, 3, 16);
            byte[][] path = new byte[h][];

                for (int ix = 0; ix < h; ix++)
                {
                    byte[] node;
                    int nodesInLayer = 1 << ix;
                    // The sibling of the current node at layer ix covers nodesInLayer leaves.
                    // Dividing idx by nodesInLayer and flipping the low bit selects the sibling
                    // block, and multiplying back gives its first leaf. For example, idx 5 at ix 1
                    // gives 5/2 = 2, then 2^1 = 3, then 3*2 = 6, so leaves 6 and 7 plus
                    // treeOffset.
                    int siblingIndex = (idx / nodesInLayer ^ 1) * nodesInLayer + treeOffset;
                    // include is true only when siblingIndex is a multiple of nodesInLayer.
                    // Otherwise the path slot stays null.
                    boolean include = (siblingIndex >>> ix) << ix == siblingIndex;

                    if (!include)
                    {
                        node = null;
                    }
                    else
                    {
                        LinkedList<ByteChunk> stack = new LinkedList<ByteChunk>();
                        ByteBlock indexedAdrsNode = new ByteBlock(indexedAdrs);
                        // Computes the sibling subtree's root by hashing its leaves left to right.
                        // Each leaf's secret is derived and then chained into a leaf value before
                        // it is pushed.
                        for (int s = 0; s < nodesInLayer; s++)
                        {
                            indexedAdrsNode.reset(6);
                            indexedAdrsNode.setCount(indexedAdrs.getCount());

                            // Offset
                            indexedAdrsNode.setOffset24(0);
                            int nodeIndex = siblingIndex + s;
                            indexedAdrsNode.setOffset28(nodeIndex);

                            byte[] nodeValue = engine.deriveLeafSecret(indexedAdrsNode, publicSeed, skSeed);
                            BigEndianPack.writeInt(indexedAdrsNode.data, 3, 16);
                            nodeValue = engine.chainLeaf(indexedAdrsNode, publicSeed, nodeValue);

                            indexedAdrsNode.setOffset24(1);
                            int count = 1;

                            // count is the height of the current node. While the stack top has the
                            // same height, the two nodes are merged into their parent. Because
                            // nodesInLayer is a power of two, exactly one entry, the subtree root,
                            // is left at the end.
                            while (!stack.isEmpty() && stack.get(0).lengthBytes == count)
                            {
                                nodeIndex = nodeIndex - 1;
                                // index of the parent
                                nodeIndex = nodeIndex / 2;
                                indexedAdrsNode.setOffset28(nodeIndex);
                                // The popped entry is the earlier, left node, so it is passed
                                // before nodeValue. offset24 still holds the pre-increment height
                                // during this call.
                                nodeValue = engine.combineNodes(indexedAdrsNode, publicSeed, stack.remove(0).frame, nodeValue);
                                // Position in layer
                                count += 1;
                                indexedAdrsNode.setOffset24(count);
                            }
                            stack.add(0, new ByteChunk(nodeValue, count));
                        }
                        ByteChunk e = stack.get(0);
                        node = e.frame;
                    }
                    path[ix] = node;
                }

                 // Holds the leaf secret and the authentication path for tree i. Both are read
                 // back when the output is assembled.
                 codecWrapper[i] = new CodecWrapper(19, leaf, path,false);
        }

        ByteBlock forsPkAdrs = new ByteBlock(0);
        forsPkAdrs.reset(3);
        forsPkAdrs.setTimestamp(treeIdx);
        forsPkAdrs.setCount(leafIdx);

        // Combines the k tree results into one value, using a fresh type-3 address with the same
        // tree and leaf indices. That value is the message signed at layer 0.
        byte[] result = treeHelper.buildAuthPath(codecWrapper, digest, (byte[])keyParams.publicPoint.owner, forsPkAdrs);

        byte[] tmp = new byte[32];
        BigEndianPack.writeInt(tmp, 2, 16);
        Arrays.fill(tmp, 20, 32, (byte)0);

        // skSeed and publicSeed are reassigned inline to the same arrays handed to the
        // constructor, so the calls below use exactly the arrays ots holds.
        TextLayoutInput2 ots = new TextLayoutInput2(engine, skSeed = ByteArrays.cloneArray((byte[]) keyParams.privateScalar.firstPart), publicSeed = ByteArrays.cloneArray((byte[])keyParams.publicPoint.owner));
        ByteBlock layerAdrs = new ByteBlock(0);
        layerAdrs.setFirst(0);
        layerAdrs.setTimestamp(treeIdx);
        SharedHolder firstSig = ots.signTree(result, skSeed, leafIdx, publicSeed, layerAdrs);

        SharedHolder[] xmssSig = new SharedHolder[d];
        xmssSig[0] = firstSig;
        layerAdrs.setFirst(0);
        layerAdrs.setTimestamp(treeIdx);
        // Turns the layer-0 signature into that tree's root, which becomes the message for layer
        // 1.
        result = ots.computeRoot(leafIdx, firstSig,
                result, publicSeed, layerAdrs);
        for (int layer = 1; layer < d; layer++)
        {
            int hs = engine.indexBits;
            // The low hs bits of treeIdx select the leaf in the parent tree, and the shift gives
            // the parent tree's index. For example, with hs 3 and treeIdx 45, the leaf is 5 and
            // treeIdx becomes 5.
            int layerLeafIdx = (int) ((1 << hs) - 1 & treeIdx);
            treeIdx >>>= hs;
            layerAdrs.setFirst(layer);
            layerAdrs.setTimestamp(treeIdx);
            SharedHolder layerSig = ots.signTree(result,
                    ((byte[]) ots.secretSeed), layerLeafIdx, ((byte[]) ots.publicSeed), layerAdrs);
            xmssSig[layer] = layerSig;
            // The top layer's root is not computed because nothing above it signs it.
            if (layer < d - 1)
            {
                result = ots.computeRoot(layerLeafIdx, layerSig,
                        result, ((byte[]) ots.publicSeed), layerAdrs);
            }
        }

        //assemble final result
        byte[][] finalRes = new byte[d][];

        for (int layer = 0; layer != d; layer++)
        {
            SharedHolder layerSig = xmssSig[layer];
            // Each layer contributes its owner bytes followed by every array in extra, in order.
            finalRes[layer] = ByteArrays.concat((byte[]) layerSig.owner, ByteArrays.concatAll((byte[][]) layerSig.extra));
        }
        byte[] xmssBytes = ByteArrays.concatAll(finalRes);

        // assemble the final signature out of the authentication paths and the rest of them
        byte[][] xmssFinal = new byte[k + 2][];
        xmssFinal[0] = rnd;
        int tree = 0;
        while (tree != k)
        {
            CodecWrapper wrapper = codecWrapper[tree];
            xmssFinal[tree + 1] = ByteArrays.concat((byte[]) wrapper.secondary, ByteArrays.concatAll((byte[][]) wrapper.primary));
            tree++;
        }
        xmssFinal[k + 1] = xmssBytes;
        return ByteArrays.concatAll(xmssFinal);
    }

    /**
     * An n24 parameter supplies both the key and a SecureRandom. A plain key replaces only
     * keyParams, so a random set by an earlier init stays in use. The verifying branch only stores
     * publicKeyParams, and sign never reads it.
     */
    public void init(boolean forSigning, Cipher2 param)
    {
            if (forSigning)
            {
                if (param instanceof n24)
                {
                    n24 withRandom = (n24)param;
                    this.keyParams = (PrivateKeyPair) withRandom.parameters;
                    this.random = withRandom.random;
                }
                else
                {
                    this.keyParams = (PrivateKeyPair) param;
                }

            }
            else
            {
                this.publicKeyParams = (SphincsPublicKey)param;
            }
    }
}
