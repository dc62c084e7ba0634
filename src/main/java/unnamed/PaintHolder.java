package unnamed;

/** Compose's AndroidPaint: the platform paint behind a Compose paint (ShadowPainter sets its shadow layer). */
public final class PaintHolder {
    public final Object paint;

    public PaintHolder(android.graphics.Paint paint) {
        this.paint = paint;
    }
}
