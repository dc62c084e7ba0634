/*
 * Immutable grouping of four RecordPart values, compared and hashed field by field, with hashCode
 * treating a null part as 0.
 */
package unnamed;

public final class QuadRecord {
    public final RecordPart first;
    public final RecordPart second;
    public final RecordPart third;
    public final RecordPart fourth;

    public QuadRecord(RecordPart first, RecordPart second, RecordPart third, RecordPart fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || !(other instanceof QuadRecord)) return false;

        QuadRecord that = (QuadRecord) other;
        // Fields are checked in order and the first mismatch returns false, with Objects2.areEqual
        // comparing each pair.
        if (!Objects2.areEqual(this.first, that.first)) return false;
        if (!Objects2.areEqual(this.second, that.second)) return false;
        if (!Objects2.areEqual(this.third, that.third)) return false;
        return Objects2.areEqual(this.fourth, that.fourth);
    }


    @Override
    public final int hashCode() {
        // A null part contributes 0, so a record of four nulls hashes to 0, and each later part is
        // added after multiplying by 31.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        result = 31 * result + (fourth != null ? fourth.hashCode() : 0);
        return result;
    }
}
