package unnamed;

/** Compose vector PathNode.LineTo: the values parsePathData reads for it. */
public final class LineTo extends PathCommand {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
