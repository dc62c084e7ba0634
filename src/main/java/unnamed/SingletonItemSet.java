/*
 * An ItemSet over one fixed element; ImmutableSet.of rejects a null element.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

/** Guava's SingletonImmutableSet (ItemSet). */
public final class SingletonItemSet extends ItemSet {
    public SingletonItemSet(Object element) {
        super(ImmutableSet.of(element));
    }
}
