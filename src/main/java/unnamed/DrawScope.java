package unnamed;

/** Compose's ContentDrawScope as BorderDrawModifier reads it: its draw context [bounds], the content draw, density and direction. */
public abstract class DrawScope {
    public Bounds bounds;

    public abstract void drawContent();

    public abstract LayoutDirection getLayoutDirection();

    public abstract float toPx(float dp);
}
