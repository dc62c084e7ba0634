package unnamed;

import java.util.TreeMap;

/** bcprov's BDSStateMap (R8 name): an XMSS^MT key's tree states by layer, and its last index. */
public final class TreeState {
    public final long index;
    public final TreeMap<Integer, BdsState> nodes = new TreeMap<>();

    public TreeState(long index) {
        this.index = index;
    }

    /** last's states under a new last index. */
    public TreeState(TreeState last, long index) {
        this.index = index;
        this.nodes.putAll(last.nodes);
    }
}
