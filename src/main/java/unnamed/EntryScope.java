package unnamed;

/** The scope an {@link Entry} was added in. */
public interface EntryScope {
}
