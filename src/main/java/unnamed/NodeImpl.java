package unnamed;

/** A modifier node (R8 keeps several Compose nodes under this name): here its font resolution state. */
public class NodeImpl extends ModifierNode {
    public Object resolutionState;
}
