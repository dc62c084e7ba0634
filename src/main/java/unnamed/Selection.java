/*
 * Immutable selection between a start and an end position plus a flag for crossed handles, with
 * value-based equality, hashing and printing.
 */
package unnamed;

public final class Selection {
    public final Position start;
    public final Position end;
    public final boolean handlesCrossed;

    public Selection(Position position, Position position2, boolean z) {
        this.start = position;
        this.end = position2;
        this.handlesCrossed = z;
    }

    /**
     * Copy helper where mask bit 1 keeps the original start and bit 2 keeps the original end; the
     * crossed flag always comes from the argument. Example: mask 3 keeps both positions and
     * changes only the flag.
     */
    public static Selection copy(Selection selection, Position position, Position position2, boolean z, int i) {
        if ((i & 1) != 0) {
            position = selection.start;
        }
        if ((i & 2) != 0) {
            position2 = selection.end;
        }
        selection.getClass();
        return new Selection(position, position2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        return Objects2.areEqual(this.start, selection.start) && Objects2.areEqual(this.end, selection.end) && this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // The hash is (start * 31 + end) * 31 + flag hash, so hashCode needs non-null start and
        // end, while equals tolerates nulls through areEqual.
        return (((this.start.hashCode() * 31) + this.end.hashCode()) * 31) + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
