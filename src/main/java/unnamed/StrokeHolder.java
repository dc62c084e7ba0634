package unnamed;

/** BorderDrawModifier's stroke cache: the stroke and the pixel width it was built for. */
public final class StrokeHolder {
    public float width;
    public Shape stroke;
}
