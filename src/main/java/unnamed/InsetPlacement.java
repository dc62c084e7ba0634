package unnamed;

/**
 * The inset layouts' placement (ComposeLambdas ids 0 and 1): the child, measured wider (kind 1) or taller (kind 0) by
 * twice the inset than the layout reports, is placed back by the inset, so it reaches the inset past both edges.
 */
public final class InsetPlacement implements Transform {
    public final int inset;
    public final int kind;
    public final DrawParams placeable;

    public InsetPlacement(int inset, int kind, DrawParams placeable) {
        this.inset = inset;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Object apply(Object scope) {
        if (kind == 1) {
            CanvasOps.place((CanvasOps) scope, placeable, -inset, 0);
        } else {
            CanvasOps.place((CanvasOps) scope, placeable, 0, -inset);
        }
        return kotlin.Unit.INSTANCE;
    }
}
