package unnamed;

/** Compose vector PathNode.RelativeHorizontalTo: the values parsePathData reads for it. */
public final class RelativeHorizontalTo extends PathCommand {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }
}
