/*
 * Wraps a Guava ImmutableSet as an ItemSet, with one shared EMPTY instance built from
 * ImmutableSet.of().
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

/** Guava's RegularImmutableSet (ItemSet). */
public final class RegularItemSet extends ItemSet {
    public static final RegularItemSet EMPTY = new RegularItemSet(ImmutableSet.of());

    public RegularItemSet(ImmutableSet set) {
        super(set);
    }
}
