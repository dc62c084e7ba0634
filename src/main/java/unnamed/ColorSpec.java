package unnamed;

/** A colour as the ripple node holds it: its packed value (16, Color.Unspecified, when not set). */
public final class ColorSpec {
    public final long color;

    public ColorSpec(long color) {
        this.color = color;
    }
}
