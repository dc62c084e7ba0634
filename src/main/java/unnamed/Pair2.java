/*
 * Immutable key and value pair. equals accepts any ValuePair whose getKey and getValue match by
 * Objects2.areEqual. hashCode is 31 times the key's hash plus the value's, with null hashing to 0,
 * so key 1 and value 2 give 33.
 */
package unnamed;

public final class Pair2 implements ValuePair {
    public final Object key;
    public final Object value;

    public Pair2(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ValuePair)) return false;

        ValuePair that = (ValuePair) other;
        return Objects2.areEqual(this.key, that.getKey()) && Objects2.areEqual(this.value, that.getValue());
    }

    @Override
    public final int hashCode() {
        int hash1 = key != null ? key.hashCode() : 0;
        int hash2 = value != null ? value.hashCode() : 0;
        return 31 * hash1 + hash2;
    }
}
