package unnamed;

/** material3's RippleConfiguration as LengthResolver reads it: the ripple colour as a packed value (16 when unspecified). */
public final class ColorOverride {
    public final long color;

    public ColorOverride(long color) {
        this.color = color;
    }
}
