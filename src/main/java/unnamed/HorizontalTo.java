package unnamed;

/** Compose vector PathNode.HorizontalTo: the values parsePathData reads for it. */
public final class HorizontalTo extends PathCommand {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }
}
