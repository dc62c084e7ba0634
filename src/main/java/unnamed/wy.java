package unnamed;

/** Compose's BiasAlignment.Horizontal under its R8 name: the bias, -1 (start) to 1 (end). */
public final class wy implements x7 {
    public final float a;

    public wy(float bias) {
        this.a = bias;
    }

    /** The bias moves the child from the centre, mirrored in right-to-left layouts. */
    @Override
    public int a(int size, int space, tq2 layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolvedBias = layoutDirection == tq2.Ltr ? a : -a;
        return Math.round(center * (1.0f + resolvedBias));
    }
}
