package unnamed;

/** Guava AbstractMapBasedMultimap: the multimap a wrapped value collection belongs to. */
public abstract class MapNode {
}
