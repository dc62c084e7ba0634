package unnamed;

/** The persistent list type the trie vector (PersistentVectorImpl) and its builder return. */
public abstract class PersistentListBase extends AbstractPersistentList {
}
