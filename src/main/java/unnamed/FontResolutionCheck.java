/*
 * A callable check on a node: invoking it throws when the node's font resolution state is unset,
 * and otherwise returns the unit value. Mode 0 and every other mode run the same check, so the
 * mode only selects between identical branches.
 */
package unnamed;

public final class FontResolutionCheck implements ActionCompletion {
    public final int mode;
    public final NodeImpl node;

    public FontResolutionCheck(NodeImpl nodeImpl, int i) {
        this.mode = i;
        this.node = nodeImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.node.resolutionState == null) {
                    throw StringHelpers.createEmptyBuffer("Font resolution state is not set.");
                }
                return UnitValue.INSTANCE;
            default:
                NodeImpl target = this.node;
                if (target.resolutionState == null) {
                    throw StringHelpers.createEmptyBuffer("Font resolution state is not set.");
                }
                return UnitValue.INSTANCE;
        }
    }
}
