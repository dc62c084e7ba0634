package unnamed;

/** BouncyCastle's SPHINCS+ IndexedDigest (R8 name): the tree and leaf index and the FORS message digest. */
public final class MessageHashResult {
    public final long treeIndex;
    public final int leafIndex;
    public final byte[] digest;

    public MessageHashResult(long treeIndex, int leafIndex, byte[] digest) {
        this.treeIndex = treeIndex;
        this.leafIndex = leafIndex;
        this.digest = digest;
    }
}
