package unnamed;

/**
 * Compose's Canvas under its R8 name (ShadowPainter): rectangle, rounded rectangle and path draws with a paint; save,
 * restore and translate (ParagraphStack).
 */
public interface f70 {
    void drawRect(float left, float top, float right, float bottom, PaintHolder paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint);

    void drawPath(ShapePath path, PaintHolder paint);

    void save();

    void restore();

    void translate(float dx, float dy);
}
