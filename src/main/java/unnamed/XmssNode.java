package unnamed;

/** bcprov's XMSSNode (R8 name): a tree node's value and its height (0 where the caller keeps only the value). */
public final class XmssNode {
    public final byte[] value;
    public final int height;

    public XmssNode(byte[] value) {
        this(value, 0);
    }

    public XmssNode(byte[] value, int height) {
        this.value = value;
        this.height = height;
    }
}
