package unnamed;

/** BouncyCastle's SPHINCS+ IndexedDigest (R8 name): the tree and leaf index and the FORS message digest. */
public final class MessageHashResult {
    public final long treeIndex;
    public final int leafIndex;
    public final byte[] digest;
    /** The same three under the second signer copy's (KeyEncapsulation) names. */
    public final long value;
    public final int count;
    public final byte[] bytes;

    public MessageHashResult(long treeIndex, int leafIndex, byte[] digest) {
        this.treeIndex = treeIndex;
        this.leafIndex = leafIndex;
        this.digest = digest;
        this.value = treeIndex;
        this.count = leafIndex;
        this.bytes = digest;
    }
}
