package unnamed;

import java.util.Comparator;

/** Compose's DepthSortedSet comparator (R8 name); the set's nodes are ordered by identity here. */
public final class NodeOrder {
    public static final Comparator<Object> BY_DEPTH = Comparator.comparingInt(System::identityHashCode);

    private NodeOrder() {
    }
}
