/*
 * A draw transform that first draws the scope's content and then draws the captured style over it
 * in one of three ways. If simple is set, the style covers the whole size. If the size's first
 * component is below threshold, the same draw happens inside a clip inset by inset on every side.
 * Otherwise a shape is drawn at topLeft with cornerRadius over Geometry.inset(threshold, size).
 */
package unnamed;

public final class RenderAction implements Transform {
    public final boolean simple;
    public final Style style;
    public final long size;
    public final float threshold;
    public final float inset;
    public final long topLeft;
    public final long cornerRadius;
    public final Shape shape;

    public RenderAction(boolean simple, FillStyle style, long size, float threshold, float inset, long topLeft, long cornerRadius, Shape shape) {
        this.simple = simple;
        this.style = style;
        this.size = size;
        this.threshold = threshold;
        this.inset = inset;
        this.topLeft = topLeft;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
    }

    @Override
    public final Object apply(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        drawScope.drawContent();
        Bounds bounds = drawScope.bounds;
        boolean plain = this.simple;
        Style style = this.style;
        long l = this.size;
        if (plain) {
            Drawer.draw(drawScope, style, 0L, 0L, l, null, 246);
        } else {
            // A size packs two floats into one long, with the first in the high 32 bits and the
            // second in the low 32. The shift followed by intBitsToFloat reads the first float, so
            // a first component of 8.0 against a threshold of 10 takes the clipped branch.
            if (Float.intBitsToFloat((int) (l >> 32)) < this.threshold) {
                float width = Float.intBitsToFloat((int) (bounds.size() >> 32));
                float insetValue = this.inset;
                float right = width - insetValue;
                // The clip edges are the bounds' two components minus inset. For example, bounds
                // of 100 by 50 with an inset of 4 clip to (4,4)-(96,46).
                float bottom = Float.intBitsToFloat((int) (bounds.size() & 4294967295L)) - insetValue;
                Canvas2 canvas = bounds.canvas;
                long savedSize = canvas.getSize();
                // save is paired with the restore in the finally block, so the clip is removed
                // even if drawing throws. savedSize is passed back to Modular.restore at that
                // point.
                canvas.target().save();
                try {
                    ((Paint2) canvas.transform).clipRect(insetValue, insetValue, right, bottom, 0);
                    Drawer.draw(drawScope, style, 0L, 0L, l, null, 246);
                } finally {
                    Modular.restore(canvas, savedSize);
                }
            } else {
                Drawer.draw(drawScope, style, this.topLeft, this.cornerRadius, Geometry.inset(this.threshold, l), this.shape, 208);
            }
        }
        return UnitValue.INSTANCE;
    }
}
