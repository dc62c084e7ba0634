package unnamed;

/** The node of a FragmentFactory: the Transformable it currently holds, attached to it while held. */
public final class TransformNode extends ComposableNode {
    public Transformable current;
    public Transformable attached;

    public final void attach(Transformable transformable) {
        attached = transformable;
    }

    public final void detach(Transformable transformable) {
        if (attached == transformable) {
            attached = null;
        }
    }
}
