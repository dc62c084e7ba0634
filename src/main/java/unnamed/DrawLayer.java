package unnamed;

/** The canvas side of Compose's DrawContext as ShadowPainter reads it. */
public interface DrawLayer {
    f70 getCanvas();
}
