package unnamed;

/** Compose's ModifierNodeElement under its R8 name and member names: c() creates the node, g(node) updates it. */
public abstract class ai3 extends NodeElement {
    public abstract uh3 c();

    public abstract void g(uh3 node);

    @Override
    public ComposableNode create() {
        return c();
    }

    @Override
    public void update(ComposableNode node) {
        g((uh3) node);
    }
}
