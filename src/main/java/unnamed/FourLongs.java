/*
 * Value holder for four long values. equals compares the fields pairwise with LongValues.areEqual,
 * and hashCode folds each field's hash with a factor of 31, from first to fourth.
 */
package unnamed;

public final class FourLongs {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourLongs(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FourLongs) {
            FourLongs other = (FourLongs) obj;
            int stable = ColorValue.stable;
            if (LongValues.areEqual(this.first, other.first) && LongValues.areEqual(this.second, other.second) && LongValues.areEqual(this.third, other.third) && LongValues.areEqual(this.fourth, other.fourth)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stable;
        // FormatUtils.hashLong folds the first three fields with multiplier 31; the fourth field's
        // Long.hashCode is then added with no final multiply.
        int hash = FormatUtils.hashLong(FormatUtils.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + hash;
    }


}
