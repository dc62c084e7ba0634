package unnamed;

/** R8's flow adapters by kind (kind 1: SizedLayoutModifier's constraints mapped to sizes); their bodies are not in the tree. */
public final class StateFlowAdapter {
    public final Object flow;
    public final int kind;

    public StateFlowAdapter(Object flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }
}
