/*
 * Element that builds a TabState node holding a TaskLambda and, on update, swaps the node's task
 * then calls wn2.x on it. Equality compares the task by reference, so only elements built with the
 * same task instance are equal; hashing that task keeps equal elements' hashes equal.
 */
package unnamed;

public final class TabStateWrapper extends NodeElement {
    public final TaskLambda state;

    public TabStateWrapper(TaskLambda task) {
        this.state = task;
    }

    @Override
    public final ModifierNode createState() {
        TabState w = new TabState();
        w.task = state;
        return w;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof TabStateWrapper && state == ((TabStateWrapper) o).state);
    }

    @Override
    public final void updateState(ModifierNode uh) {
        TabState w = (TabState) uh;
        w.task = state;
        wn2.x(w);
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
