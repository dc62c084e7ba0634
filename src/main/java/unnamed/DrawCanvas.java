package unnamed;

/** Compose's Canvas as Painter uses it: a layer saved with a paint, and its restore. */
public interface DrawCanvas {
    void saveLayer(Rect2 bounds, DrawPaint paint);

    void restore();
}
