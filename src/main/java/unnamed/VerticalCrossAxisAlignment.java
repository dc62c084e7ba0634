/*
 * Cross-axis alignment that places a child vertically by delegating to a VerticalBias. Equality,
 * hashing and toString all depend only on that bias, so two instances with equal biases are
 * interchangeable.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends ColorUtil {
    public final VerticalBias alignment;

    public VerticalCrossAxisAlignment(VerticalBias vertical) {
        this.alignment = vertical;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        VerticalCrossAxisAlignment verticalCrossAxisAlignment = (VerticalCrossAxisAlignment) o;
        // Objects2.equal compares the biases, so instances built from equal but distinct bias
        // objects still compare equal.
        if (!Objects2.equal(this.alignment, verticalCrossAxisAlignment.alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.alignment + ")";
    }

    @Override
    public final int measureVertical(int i, int i2, MeasureScope scope) {
        // Passes the second argument before the first to computePosition; the MeasureScope is not
        // used.
        return this.alignment.computePosition(i2, i);
    }
}
