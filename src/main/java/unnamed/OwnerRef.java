package unnamed;

/**
 * The listener a node hands itself to when it changes (Compose vector's invalidate listener); an R8 lambda class
 * by kind (2: BoundFactory's pointer-input handler over its node). Their bodies are not in the tree.
 */
public class OwnerRef implements Transform {
    public final int kind;
    public final Object owner;

    public OwnerRef(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object p0) {
        throw new UnsupportedOperationException("OwnerRef kind " + kind + ": the lambda's body is not in the tree");
    }
}
