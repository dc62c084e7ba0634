package unnamed;

import android.util.SparseArray;

/**
 * Children are keyed by the int from keyFor. A mapper is stored only on the node that ends an
 * inserted path.
 */
public final class TrieNode {
    public final SparseArray children;

    public KeyMapper mapper;

    public TrieNode(int size) {
        this.children = new SparseArray<>(size);
    }

    /**
     * Adds the keys of [mapper] from [index] to [endIdx] as a path below this node
     * and stores [mapper] at the last node of that path.
     */
    public final void insert(KeyMapper mapper, int index, int endIdx) {
        KeyMapper statement = mapper;
        int leadCodePoint = statement.keyFor(index);

        SparseArray children = this.children;
        TrieNode child = (TrieNode) children.get(leadCodePoint);
        if (child == null) {
            // New nodes start with room for one child, which SparseArray grows as needed.
            child = new TrieNode(1);
            children.put(statement.keyFor(index), child);
        }

        if (endIdx > index) {
            child.insert(statement, index + 1, endIdx);
        } else {
            child.mapper = statement;
        }
    }
}
