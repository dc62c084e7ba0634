package unnamed;

/**
 * Compose's DrawContext as the draw copies read it: the canvas side (its transform) and the size (packed).
 * PlayerTask's bring-into-view case hands a Bounds on without reading it.
 */
public abstract class Bounds {
    public Canvas2 canvas;
    /** Its canvas as ShadowPainter draws on it. */
    public DrawLayer layer;

    public abstract long getSize();

    /** The size under the name RenderAction uses. */
    public long size() {
        return getSize();
    }
}
