/*
 * A layout node that measures its single child with the incoming constraints and reports the
 * child's width and height unchanged as its own size. Placement is delegated to a LayoutLambda
 * built with kind 1, the placeable and this node.
 */
package unnamed;

public final class ScaledLayoutMeasure extends ComposableNode implements IntrinsicMeasurePolicy {
    public Object extra;
    public float scale;

    @Override
    public final s93 measure(t93 context, n93 measurable, long constraints) {
        DrawParams placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        LayoutLambda placement = new LayoutLambda(1, placeable, this);
        return context.layout(width, height, EmptyMaps.EMPTY, placement);
    }
}
