/*
 * Pairs a Float value with a FloatMapper tag that can be reassigned. Both take part in equality
 * and hashing, so changing tag while the pair sits in a hash-based collection changes its hash.
 */
package unnamed;

public final class ValueTagPair {
    public FloatMapper tag;
    public final Float value;

    public ValueTagPair(Float value, FloatMapper tag) {

        this.value = value;
        this.tag = tag;
    }


    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ValueTagPair) {
            ValueTagPair entry = (ValueTagPair) o;
            // Calls equals on the other pair's value and hashCode calls tag.hashCode, so both need
            // a non-null value and tag.
            return entry.value.equals(value) &&
                    Objects2.equal(
                            entry.tag, tag);
        }
        return false;
    }

    public final int hashCode() {
        return StringHelpers.combineHash(0, value.hashCode() * 31, 31) + tag.hashCode();
    }
}
