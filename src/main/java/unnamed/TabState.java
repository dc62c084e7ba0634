package unnamed;

/** The node TabStateWrapper creates and updates: it holds the wrapper's task. */
public final class TabState extends ModifierNode {
    public TaskLambda task;
}
