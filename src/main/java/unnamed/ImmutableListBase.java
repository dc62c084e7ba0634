package unnamed;

/** Guava ImmutableAsList: the list view of an immutable collection. */
public abstract class ImmutableListBase extends ImmutableList {
}
