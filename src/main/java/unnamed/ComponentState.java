package unnamed;

/**
 * The delegating modifier node BoundFactory creates: it keeps the element's value source and delegates to the
 * pointer-input node that runs its handler (Compose's DelegatingNode.delegate).
 */
public final class ComponentState extends ModifierNode {
    public ValueSource source;
    public DelegateHolder delegate;

    public void attachDelegate(DelegateHolder node) {
        this.delegate = node;
    }
}
