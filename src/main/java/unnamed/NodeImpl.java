package unnamed;

/** A text node's holder of its font resolution state (only the member read here). */
public class NodeImpl {
    public Object resolutionState;
}
