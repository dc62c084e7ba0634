package unnamed;

/**
 * R8's merged placement lambdas ({ placeable.placeRelative(...) } blocks), by kind. Kind 12 is SizeNode's and kind 2
 * ComposeLambdas id 2's (a layout of the child's own size): the child at the node's origin (the node is the child's
 * size, so no mirroring moves it). The other kinds' bodies are not in the tree.
 */
public final class PlacementBlock implements Transform {
    public final DrawParams placeable;
    public final int kind;

    public PlacementBlock(DrawParams placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        if (kind != 12 && kind != 2) {
            throw new IllegalStateException("placement kind " + kind + " is not in the tree");
        }
        CanvasOps.place((CanvasOps) scope, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
