package unnamed;

/** Base of the key/value stores. */
public abstract class BaseStore {
}
