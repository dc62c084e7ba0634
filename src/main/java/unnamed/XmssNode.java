package unnamed;

/** bcprov's XMSSNode (R8 name): a tree node's value. */
public final class XmssNode {
    public final byte[] value;

    public XmssNode(byte[] value) {
        this.value = value;
    }
}
