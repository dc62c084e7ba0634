/*
 * Immutable pair of density and font scale that implements Dispatcher, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class DensityImpl implements Dispatcher {

    public final float density;
    public final float fontScale;


    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale +
                ')';
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.density) * 31) + Float.hashCode(this.fontScale));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DensityImpl)) {
            return false;
        } else {
            DensityImpl impl = (DensityImpl) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and
            // Float.hashCode follows the same rules, so equals and hashCode stay consistent.
            if (Float.compare(this.density, impl.density) != 0) {
                return false;
            } else {
                return Float.compare(this.fontScale, impl.fontScale) == 0;
            }
        }
    }
}
