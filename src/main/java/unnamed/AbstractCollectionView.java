package unnamed;

import java.util.AbstractSet;

/** Guava's Sets.ImprovedAbstractSet, as the multimap view copies extend it: a set view of a map. */
public abstract class AbstractCollectionView extends AbstractSet {
}
