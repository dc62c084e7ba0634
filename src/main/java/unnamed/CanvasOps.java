package unnamed;

/** Compose's Placeable.PlacementScope under its R8 name: places measured children. */
public abstract class CanvasOps {
    /** A ruler's value here (Ruler.current): none by default (NaN). */
    public float alignmentLine(AlignmentKey key) {
        return Float.NaN;
    }

    public abstract float density();

    public abstract float fontScale();

    /** The parent's layout direction. */
    public abstract LayoutDirection layoutDirection();

    /** The parent's width. */
    public abstract int measuredWidth();

    /**
     * Places params at the packed position, mirrored in a right-to-left parent (placeRelative): the scope's parent
     * width and layout direction are not in the tree.
     */
    public static void placeRelative(CanvasOps scope, DrawParams params, long position) {
        throw new UnsupportedOperationException("CanvasOps.placeRelative: the placement scope's parent width and direction are not in the tree");
    }

    /** Places params at (x, y), with no layer. */
    public static void place(CanvasOps scope, DrawParams params, int x, int y) {
        params.placeAt(((long) x << 32) | (y & 0xffffffffL), 0.0f, null);
    }

    /** Places params at (x, y) on layerBlock's layer (placeWithLayer with its default zIndex, 0). */
    public static void placeWithLayer(CanvasOps scope, DrawParams params, int x, int y, Transform layerBlock, int defaults) {
        params.placeAt(((long) x << 32) | (y & 0xffffffffL), 0.0f, layerBlock);
    }
}
