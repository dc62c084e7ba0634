package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/** Guava's ImmutableSet under the name the set builder copy (ImmutableListBuilder) uses: the real ImmutableSet. */
public abstract class ItemSet extends AbstractSet {
    /** ImmutableSet's largest hash table size. */
    public static final int CAPACITY = 1 << 30;

    public final ImmutableSet set;

    public ItemSet(ImmutableSet set) {
        this.set = set;
    }

    /** The set of the first n elements (duplicates dropped), built by the real ImmutableSet. */
    public static ItemSet construct(int n, Object[] elements) {
        return new RegularItemSet(ImmutableSet.copyOf(Arrays.copyOf(elements, n)));
    }

    @Override
    public Iterator iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
