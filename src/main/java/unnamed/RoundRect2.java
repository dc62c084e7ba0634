package unnamed;

/** Compose's RoundRect as ShadowPainter reads it: a corner radius (x in the high, y in the low 32 bits). */
public final class RoundRect2 {
    public final long cornerRadius;

    public RoundRect2(long cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
