package unnamed;

/** Compose's Placeable under its R8 name: the measured size, and placeAt, which the placement scope calls. */
public abstract class DrawParams {
    public int width;
    public int height;

    /** Places this at the packed position (x in the high, y in the low 32 bits), on the layer block given. */
    protected abstract void placeAt(long position, float zIndex, Transform layerBlock);
}
