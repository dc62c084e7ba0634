/*
 * Immutable path command holding a relative move offset, compared and hashed by value.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            // Float.hashCode agrees with that, so equal commands always hash alike.
            return (other instanceof RelativeMoveTo) && Float.compare(this.dx, ((RelativeMoveTo) other).dx) == 0 && Float.compare(this.dy, ((RelativeMoveTo) other).dy) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.dx) * 31) + Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
