/*
 * Value wrapper around a string key. Equality and hash code follow the key alone, and toString
 * shows it in data-class style.
 */
package unnamed;

public final class OpaqueKey {

    public final String key;

    /**
     * key must be non-null, since hashCode and equals call methods on it.
     */
    public OpaqueKey(String key) {
        super();
        this.key = key;
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("OpaqueKey(key=", this.key, ")");
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OpaqueKey) || !this.key.equals(((OpaqueKey) other).key)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
