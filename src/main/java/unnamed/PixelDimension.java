package unnamed;

/** Coil's Dimension.Pixels (R8 name; p57 is the Dimension base, SizeSpec its Undefined): a side of px pixels. */
public final class PixelDimension extends p57 {
    public final int px;

    public PixelDimension(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelDimension && px == ((PixelDimension) other).px;
    }

    @Override
    public int hashCode() {
        return px;
    }

    @Override
    public String toString() {
        return String.valueOf(px);
    }
}
