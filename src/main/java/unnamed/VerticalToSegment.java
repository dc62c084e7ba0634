/*
 * Path command passing 3 to PathCommand, holding one y value; Float.compare makes NaN equal NaN
 * and 0.0f differ from -0.0f, consistent with Float.hashCode.
 */
package unnamed;

public final class VerticalToSegment extends PathCommand {
    public final float y;

    public VerticalToSegment(float f) {
        super(3);
        this.y = f;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof VerticalToSegment && Float.compare(this.y, ((VerticalToSegment) o).y) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    public final String toString() {
        return "VerticalTo(y=" + this.y + ")";
    }
}
