package unnamed;

/** Compose's DrawScope under its R8 name (no members of its own are called yet). */
public interface Drawer {
    /** DrawScope.drawImage of the copy's image with its colour filter (ChannelSyncTask). */
    static void drawItem(CanvasScope scope, DrawTarget target, DrawOptions options) {
        scope.drawImage(target, options);
    }

    /** drawRect / drawRoundRect with a brush (RenderAction's border): its body is not in the tree. */
    static void draw(DrawingScope scope, Style brush, long topLeft, long cornerRadius, long size, Shape style, int defaults) {
        throw new UnsupportedOperationException("Drawer.draw: the brush draw is not in the tree");
    }

    /** drawPath(path, brush, alpha, style) (the vector path copy's fill and stroke): its body is not in the tree. */
    static void drawPath(Drawer scope, PathHolder path, Target brush, float alpha, Shape style, int defaults) {
        throw new UnsupportedOperationException("Drawer.drawPath: the path draw is not in the tree");
    }

    /** drawPath(path, brush) with the other parameters defaulted (the outline draws, SwitchedLambda cases 11, 12): its body is not in the tree. */
    static void drawShape(DrawScope scope, ShapePath path, t20 brush, float alpha, Object style, int defaults) {
        throw new UnsupportedOperationException("Drawer.drawShape: the path draw on DrawScope is not in the tree");
    }

    /** drawRect(brush) over the whole size, the other parameters defaulted (the highlight, SwitchedLambda case 17): its body is not in the tree. */
    static void drawRect(DrawScope scope, t20 brush, long topLeft, long size, float alpha, Object style, int defaults) {
        throw new UnsupportedOperationException("Drawer.drawRect: the brush draw on DrawScope is not in the tree");
    }

    /** drawRect(color, alpha) over the whole size, the other parameters defaulted (SqlTransaction variant 3's bar): its body is not in the tree. */
    static void drawRect(Drawer scope, long color, long topLeft, long size, float alpha, int defaults) {
        throw new UnsupportedOperationException("Drawer.drawRect: the colour draw is not in the tree");
    }

    /** DrawScope's layout direction, size (packed floats) and draw context (Painter): their bodies are not in the tree. */
    default Direction getLayoutDirection() {
        throw new UnsupportedOperationException("Drawer.getLayoutDirection: the draw scope is not in the tree");
    }

    default long getSize() {
        throw new UnsupportedOperationException("Drawer.getSize: the draw scope is not in the tree");
    }

    /** DrawScope.size under the name the progress bar reads (TimeWindow kind 12). */
    default long sizePacked() {
        return getSize();
    }

    /** DrawScope.center: half the size, packed as the size is. */
    default long pivot() {
        long size = getSize();
        return LongArrays.packFloats(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) size) / 2.0f);
    }

    /** DrawScope.drawContext under the name the progress bar reads. */
    default Canvas2 canvas() {
        return getDrawContext();
    }

    /** Density.toPx of a dp value: the draw scope's density is not in the tree. */
    default float toPx(float dp) {
        throw new UnsupportedOperationException("Drawer.toPx: the draw scope's density is not in the tree");
    }

    default Canvas2 getDrawContext() {
        throw new UnsupportedOperationException("Drawer.getDrawContext: the draw scope is not in the tree");
    }
}
