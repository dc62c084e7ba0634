/*
 * Immutable path command holding a relative offset pair (dx, dy) and passing 1 to the PathCommand
 * constructor. Equality, hashing and the text form are all derived from the two floats alone.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathCommand
{
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveQuadTo)) return false;
        RelativeReflectiveQuadTo otherQuadTo = (RelativeReflectiveQuadTo) other;

        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        // This keeps equals consistent with the Float.hashCode values used below.
        if (Float.compare(this.dx, otherQuadTo.dx) != 0) return false;
        if (Float.compare(this.dy, otherQuadTo.dy) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Float.hashCode(dx);
        hashCode = (hashCode * 31) + Float.hashCode(dy);

        return hashCode;
    }

    @Override
    public String toString() {
        return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
