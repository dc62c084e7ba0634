package unnamed;

/** Compose vector PathNode.RelativeVerticalTo: the values parsePathData reads for it. */
public final class RelativeVerticalTo extends PathCommand {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }
}
