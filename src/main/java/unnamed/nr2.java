package unnamed;

/**
 * Compose's ContentDrawScope under its R8 name (ShadowPainter): its draw context, its layout direction, and the
 * content drawn after the node's own drawing.
 */
public abstract class nr2 {
    public Bounds bounds;

    public abstract LayoutDirection getLayoutDirection();

    /** drawContent: the node's content, drawn after it. */
    public abstract void flush();
}
