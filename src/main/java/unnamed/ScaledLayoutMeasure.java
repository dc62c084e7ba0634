package unnamed;

public final class ScaledLayoutMeasure extends ComposableNode implements IntrinsicMeasurePolicy {
    public float extra;
    public Object scale;

    @Override
    public final LayoutResult measure(MeasureContext context, Measurable2 measurable, long constraints) {
        DrawParams placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        LayoutLambda placement = new LayoutLambda(1, placeable, this);
        return context.layout(width, height, EmptyMaps.EMPTY, placement);
    }
}
