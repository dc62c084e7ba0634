package unnamed;

/**
 * Compose's text input session's connections under their R8 name, as its dispose (ArgumentedFunction
 * selector 0) closes them: the lock, whether it is closed, and the weak references to the connections.
 */
public final class PoolHolder {
    public final Object lock = new Object();
    public boolean closed;
    public final ObjectArrayList entries;

    public PoolHolder(ObjectArrayList entries) {
        this.entries = entries;
    }
}
