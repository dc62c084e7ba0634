/*
 * Immutable pair of a uf5 value and an alpha float: c() and a() return them, b() returns the
 * constant ef0.g, and equality and hashing use both fields.
 */
package unnamed;

public final class BrushStyle implements l76 {


    public final uf5 value;

    @Override
    public final t20 c() {
        return value;
    }

    public final float alpha;

    @Override
    public final float a() {
        return alpha;
    }

    @Override
    public final long b() {
        int h = ef0.h;
        return ef0.g;
    }


    public BrushStyle(uf5 value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }


    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BrushStyle) {
                BrushStyle other = (BrushStyle) o;
                // Float.compare makes two NaN alphas equal and makes 0.0 unequal to -0.0, unlike
                // ==.
                if (value.equals(other.value) && Float.compare(alpha, other.alpha) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so this is value.hashCode() * 31 +
        // Float.hashCode(alpha).
        return Integer.hashCode(value.hashCode() * 31) + Float.hashCode(alpha);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + value + ", alpha=" + alpha + ")";
    }

}
