/*
 * Wraps a Key2 so that equality and hashing follow the wrapped key; a null key makes both throw.
 */
package unnamed;

public final class WrappedKey implements Keyed2 {
    public final Key2 key;

    public WrappedKey(Key2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WrappedKey) && this.key.equals(((WrappedKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
