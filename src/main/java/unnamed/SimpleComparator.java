package unnamed;

import java.util.Comparator;

/**
 * An R8 comparator class; kind 16 orders semantics nodes by their traversal index (0 when unset): the semantics
 * sort's comparator lambda, PathSorter.EMPTY_NODE (OperationDispatcher case 2).
 */
public final class SimpleComparator implements Comparator {
    public final int kind;

    public SimpleComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        if (kind == 16) {
            return ((Number) PathSorter.EMPTY_NODE.invoke(lhs, rhs)).intValue();
        }
        throw new UnsupportedOperationException("SimpleComparator kind " + kind + ": its body is not in the tree");
    }
}
