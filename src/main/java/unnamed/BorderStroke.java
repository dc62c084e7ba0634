package unnamed;

/** Compose's BorderStroke as BorderDrawModifier reads it: width (dp) and brush. */
public final class BorderStroke {
    public final float width;
    public final Object brush;

    public BorderStroke(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
