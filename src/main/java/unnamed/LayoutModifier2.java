package unnamed;

/** Compose's LayoutModifierNode as the size copies name it: measures its one child and answers its intrinsic sizes. */
public interface LayoutModifier2 {
    MeasureResult measure(MeasureContext measureContext, Measurable2 measurable, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureContext measureContext, Measurable2 measurable, int height);

    int maxIntrinsicWidth(IntrinsicMeasureContext measureContext, Measurable2 measurable, int height);

    int minIntrinsicHeight(IntrinsicMeasureContext measureContext, Measurable2 measurable, int width);

    int maxIntrinsicHeight(IntrinsicMeasureContext measureContext, Measurable2 measurable, int width);
}
