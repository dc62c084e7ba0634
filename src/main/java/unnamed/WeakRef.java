package unnamed;

/** A weak reference to a PooledConnection (R8 name): cleared ones give null. */
public final class WeakRef extends java.lang.ref.WeakReference<Object> {
    public WeakRef(Object referent) {
        super(referent);
    }
}
