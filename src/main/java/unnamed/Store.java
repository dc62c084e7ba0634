package unnamed;

/** Coil's disk LRU cache (R8 name): the latest entry under a key, or null. */
public abstract class Store {
    public abstract EditorHandle find(Object key);
}
