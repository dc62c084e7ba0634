package unnamed;

/** Compose's Paint() factory under its R8 holder (Painter's layer paint). */
public final class PaintFactory {
    private PaintFactory() {
    }

    /** Paint(): the copies' paint over the platform paint is not in the tree. */
    public static DrawPaint create() {
        throw new UnsupportedOperationException("PaintFactory.create: the paint behind DrawPaint is not in the tree");
    }
}
