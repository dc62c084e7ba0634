package unnamed;

/** Compose's Modifier.Node under its R8 name, with the members the R8-named copies call. */
public abstract class uh3 extends ComposableNode {
    /** The node holding this one's place in the chain (Modifier.Node.node), as the copies read it. */
    public uh3 c = this;
    /** Whether the node is attached (Modifier.Node.isAttached), as the copies read it. */
    public boolean P1;

    /** onLayoutDirectionChange. */
    public void C0() {
    }

    /** shouldAutoInvalidate: whether a change of the node's element invalidates it (by default, yes). */
    public boolean H0() {
        return true;
    }

    /** onAttach. */
    public void K0() {
    }

    /** onDetach. */
    public void L0() {
    }

    /** The next node in the chain (child), its kind set (q) and its children's aggregate kind set (x), as the copies read them. */
    public uh3 X;
    public int q;
    public int x;
}
