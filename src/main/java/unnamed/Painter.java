/*
 * Base for drawable content that applies alpha, a color filter and layout direction before drawing
 * into a region of a requested size. draw caches the last alpha, filter and direction and acts
 * only on changes. A subclass absorbs alpha or filter by returning true from applyAlpha or
 * applyColorFilter. Otherwise a lazily created paint is configured and drawing goes through a save
 * layer. Around onDraw the drawer's transform is inset to the requested size, and the inset is
 * undone afterward, also when drawing throws.
 */
package unnamed;

public abstract class Painter {
    public DrawPaint paint;
    /**
     * True while alpha or filter must be applied through the paint layer instead of by the
     * subclass.
     */
    public boolean usePaint;
    public TintFilter colorFilter;
    public float alpha = 1.0f;
    public Direction layoutDirection = Direction.Ltr;

    /**
     * Returns true when the subclass applied the alpha itself, in which case draw leaves the paint
     * alone.
     */
    public abstract boolean applyAlpha(float alpha);

    public abstract boolean applyColorFilter(TintFilter colorFilter);

    public void onLayoutDirectionChanged(Direction direction) {
    }

    public abstract long intrinsicSize();

    public abstract void onDraw(Drawer drawer);

    public final void draw(Drawer drawer, long size, float newAlpha, TintFilter colorFilter) {
        // The hooks run only when the value differs from the cached one, and the cache is updated
        // whether or not the subclass handled it.
        if (this.alpha != newAlpha) {
            if (!applyAlpha(newAlpha)) {
                DrawPaint paint = this.paint;
                if (newAlpha == 1.0f) {
                    if (paint != null) {
                        paint.setAlpha(newAlpha);
                    }
                    this.usePaint = false;
                } else {
                    if (paint == null) {
                        paint = PaintFactory.create();
                        this.paint = paint;
                    }
                    paint.setAlpha(newAlpha);
                    this.usePaint = true;
                }
            }
            this.alpha = newAlpha;
        }
        if (!Objects2.areEqual(this.colorFilter, colorFilter)) {
            if (!applyColorFilter(colorFilter)) {
                DrawPaint paint2 = this.paint;
                if (colorFilter == null) {
                    if (paint2 != null) {
                        paint2.setColorFilter(null);
                    }
                    this.usePaint = false;
                } else {
                    if (paint2 == null) {
                        paint2 = PaintFactory.create();
                        this.paint = paint2;
                    }
                    paint2.setColorFilter(colorFilter);
                    this.usePaint = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        Direction direction = drawer.getLayoutDirection();
        if (this.layoutDirection != direction) {
            onLayoutDirectionChanged(direction);
            this.layoutDirection = direction;
        }
        // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
        float insetRight = Float.intBitsToFloat((int) (drawer.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float insetBottom = Float.intBitsToFloat((int) (drawer.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        ((Paint2) drawer.getDrawContext().transform).inset(0.0f, 0.0f, insetRight, insetBottom);
        // Zero alpha, or a zero or negative width or height, skips onDraw, but the inset is still
        // undone below.
        if (newAlpha > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
                    if (this.usePaint) {
                        float width = Float.intBitsToFloat((int) (size >> 32));
                        float height = Float.intBitsToFloat((int) (size & 4294967295L));
                        long widthBits = Float.floatToRawIntBits(width);
                        // Repacks width and height into one long to give the layer bounds from the
                        // origin to the bottom-right corner.
                        Rect2 bounds = MiscUtils.toRect(0L, Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32);
                        DrawCanvas canvas = drawer.getDrawContext().getCanvas();
                        DrawPaint layerPaint = this.paint;
                        if (layerPaint == null) {
                            layerPaint = PaintFactory.create();
                            this.paint = layerPaint;
                        }
                        try {
                            // The layer blends everything onDraw paints with the paint's alpha and
                            // filter at once; the finally block restores the canvas even if onDraw
                            // throws.
                            canvas.saveLayer(bounds, layerPaint);
                            onDraw(drawer);
                        } finally {
                            canvas.restore();
                        }
                    } else {
                        onDraw(drawer);
                    }
                }
            } catch (Throwable th) {
                ((Paint2) drawer.getDrawContext().transform).inset(-0.0f, -0.0f, -insetRight, -insetBottom);
                // The inset was undone on the line above, so a failure leaves the transform as it
                // was before draw.
                throw th;
            }
        }
        ((Paint2) drawer.getDrawContext().transform).inset(-0.0f, -0.0f, -insetRight, -insetBottom);
    }
}
