package unnamed;

/** Compose's Placeable under its R8 name: the measured size, and placeAt, which the placement scope calls. */
public abstract class DrawParams {
    public int width;
    public int height;

    /** The alignment line's position (Placeable.get); the copies' measured results keep no alignment lines here. */
    public int alignmentValue(androidx.compose.ui.layout.AlignmentLine line) {
        throw new UnsupportedOperationException("DrawParams.alignmentValue: the measured alignment lines are not in the tree");
    }

    /** Places this at the packed position (x in the high, y in the low 32 bits), on the layer block given. */
    protected abstract void placeAt(long position, float zIndex, Transform layerBlock);
}
