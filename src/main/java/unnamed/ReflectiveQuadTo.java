package unnamed;

/** Compose vector PathNode.ReflectiveQuadTo: the values parsePathData reads for it. */
public final class ReflectiveQuadTo extends PathCommand {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }
}
