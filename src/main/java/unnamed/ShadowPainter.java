/*
 * Draws a blurred shadow for a shape onto the draw scope's layer canvas. It uses an Android Paint
 * whose fill is fully transparent and whose shadow layer carries the color and radius. The paint
 * is made on the first draw, and a cached outline resolver is asked on each draw for a rectangle,
 * rounded rectangle or path, all drawn with that same paint.
 */
package unnamed;

import android.graphics.Paint;

public final class ShadowPainter extends ComposableNode implements q91 {
    public Theme shape;
    public float shadowRadius;
    public PaintHolder paintHolder;
    public CachedResolver outlineCache;
    public long shadowColor;
    public Paint nativePaint;

    @Override
    public final void draw(nr2 drawScope) {
        Bounds graphicsLayer = drawScope.bounds;
        f70 nativeCanvas = graphicsLayer.layer.getCanvas();
        // On the first draw only, creates the paint, keeps its native Paint and applies the shadow
        // settings. Later changes to shadowColor or shadowRadius show only after updateShadowPaint
        // runs again.
        if (this.paintHolder == null) {
            PaintHolder paintHolder = ThrowableUtils.createPaint();
            this.paintHolder = paintHolder;
            this.nativePaint = (Paint)paintHolder.paint;
            updateShadowPaint();
        }
        CachedResolver cachedResolver = this.outlineCache;
        // The resolver is built once, and resolve receives the current shape, size and layout
        // direction on every draw.
        if (cachedResolver == null) {
            cachedResolver = new CachedResolver(this.shape, graphicsLayer.getSize(), drawScope.getLayoutDirection(), drawScope);
            this.outlineCache = cachedResolver;
        }
        SessionState2 state = cachedResolver.resolve(this.shape, graphicsLayer.getSize(), drawScope.getLayoutDirection(), drawScope);
        if (state instanceof RectResult) {
            Rect2 r = ((RectResult)state).data;
            PaintHolder paintHolder2 = this.paintHolder;
            nativeCanvas.drawRect(r.left, r.top, r.right, r.bottom, paintHolder2);
        }
        else if (state instanceof RoundRectResult) {
            // Corner radius and size are packed as two float bit patterns in one long.
            long cornerRadius = ((RoundRectResult)state).data.cornerRadius;
            // The top 32 bits hold x and the low 32 bits hold y; e.g. 0x40800000_40000000 gives
            // radiusX 4.0 and radiusY 2.0. Size unpacks the same way.
            float radiusX = Float.intBitsToFloat((int)(cornerRadius >> 0x20));
            float radiusY = Float.intBitsToFloat((int)(cornerRadius & 0xFFFFFFFFL));
            float width = Float.intBitsToFloat((int)(graphicsLayer.getSize() >> 0x20));
            float height = Float.intBitsToFloat((int)(graphicsLayer.getSize() & 0xFFFFFFFFL));
            PaintHolder paintHolder3 = this.paintHolder;
            // Drawn from the origin to the full layer size, whereas the rectangle case uses the
            // outline's own bounds.
            nativeCanvas.drawRoundRect(0.0f, 0.0f, width, height, radiusX, radiusY, paintHolder3);
        }
        else if (state instanceof PathResult) {
            ShapePath composePath = ((PathResult)state).data;
            PaintHolder paintHolder4 = this.paintHolder;
            nativeCanvas.drawPath(composePath, paintHolder4);
        }
        else {
            // Any other outline type goes to the failure helper and returns without flushing.
            Preconditions3.fail();
            return;
        }
        drawScope.flush();
    }

    public final void updateShadowPaint() {
        // The fill is the shadow color at alpha 0, so only the shadow layer shows, and the zero
        // offsets center the blur on the shape.
        int transparentColor = ColorUtil.toArgb(ef0.withAlpha(0.0f, this.shadowColor));
        int shadowArgb = ColorUtil.toArgb(this.shadowColor);
        Paint paint = this.nativePaint;
        paint.setColor(transparentColor);
        Paint paint2 = this.nativePaint;
        paint2.setShadowLayer(this.shadowRadius, 0.0f, 0.0f, shadowArgb);
    }
}
