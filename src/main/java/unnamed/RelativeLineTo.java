package unnamed;

/** Compose vector PathNode.RelativeLineTo: the values parsePathData reads for it. */
public final class RelativeLineTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
