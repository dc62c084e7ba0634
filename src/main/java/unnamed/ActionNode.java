package unnamed;

/** The modifier node of an ActionBinding: holds its listener. */
public final class ActionNode extends ComposableNode {
    public Listener2 listener;
}
