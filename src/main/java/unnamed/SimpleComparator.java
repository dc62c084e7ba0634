package unnamed;

import java.util.Comparator;

/** An R8 comparator class; kind 16 orders semantics nodes by their traversal index (0 when unset). */
public final class SimpleComparator implements Comparator {
    public final int kind;

    public SimpleComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        if (kind == 16) {
            return Float.compare(traversalIndex((AccessNode) lhs), traversalIndex((AccessNode) rhs));
        }
        throw new UnsupportedOperationException("SimpleComparator kind " + kind + ": its body is not in the tree");
    }

    private static float traversalIndex(AccessNode node) {
        Object value = node.config.values.get(ColorDefaults.traversalIndex);
        return value == null ? 0.0f : ((Number) value).floatValue();
    }
}
