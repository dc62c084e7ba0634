/*
 * Keyed node that carries one mutable value; copies keep the value reference under this node's key
 * or a new one.
 */
package unnamed;

public final class KeyedValue extends Node {
    public Object value;

    public KeyedValue(long key, Object obj) {
        super(key);
        this.value = obj;
    }

    @Override
    public final void copyFrom(Node other) {
        // Throws ClassCastException if other is not a KeyedValue; only the value is copied and the
        // key stays as it is.
        this.value = ((KeyedValue) other).value;
    }

    @Override
    public final Node copyWithKey(long key) {
        return new KeyedValue(key, this.value);
    }
}
