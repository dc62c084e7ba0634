package unnamed;

/** kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator: the builder iterator it hands on to. */
public abstract class IteratorOwner {
    public BuilderEntriesIterator delegate;
}
