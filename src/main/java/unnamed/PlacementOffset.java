package unnamed;

/**
 * R8's placement lambda on a placeable and an offset ({ placeable.place(x, y) }), by kind. Kind 3 is ContentLambda
 * kind 7's (the mask layout): the placeable at (x, y) in its parent. The other kinds' bodies are not in the tree.
 */
public final class PlacementOffset implements Transform {
    public final DrawParams placeable;
    public final int x;
    public final int y;
    public final int kind;

    public PlacementOffset(DrawParams placeable, int x, int y, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        if (kind != 3) {
            throw new IllegalStateException("placement kind " + kind + " is not in the tree");
        }
        CanvasOps.place((CanvasOps) scope, placeable, x, y);
        return kotlin.Unit.INSTANCE;
    }
}
