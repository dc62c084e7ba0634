package unnamed;

/** The focus order's test of a FocusNode (OrderComparator kind 0). */
public final class FocusNodes {
    private FocusNodes() {
    }

    /** Whether the node is attached through a FocusModifier. */
    public static boolean hasModifier(FocusNode node) {
        return node.modifier() != null;
    }
}
