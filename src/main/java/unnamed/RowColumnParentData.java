/*
 * Mutable holder of a weight, a fill flag and a cross-axis alignment, with value equality over all
 * three fields. toString also prints a constant flowLayoutData=null that no field backs.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public ColorUtil crossAxisAlignment = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RowColumnParentData)) return false;

        RowColumnParentData that = (RowColumnParentData) other;

        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.weight, that.weight) != 0) return false;
        if (this.fill != that.fill) return false;
        if (!Objects2.areEqual(this.crossAxisAlignment, that.crossAxisAlignment)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The same three fields that equals compares feed the hash, and a null alignment adds 0,
        // so equal objects get equal hashes.
        int result = HashCodes.combine(Float.hashCode(this.weight) * 31, 31, this.fill);
        result = result + (this.crossAxisAlignment == null ? 0 : this.crossAxisAlignment.hashCode());
        result = result * 31;
        return result;
    }

    @Override
    public final String toString() {
        return "RowColumnParentData("
                + "weight=" + this.weight + ", "
                + "fill=" + this.fill + ", "
                + "crossAxisAlignment=" + this.crossAxisAlignment
                + ", flowLayoutData=null"
                + ")";
    }

}
