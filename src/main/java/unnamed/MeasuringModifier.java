package unnamed;

/** Compose's LayoutModifier as SizedLayoutModifier names it: measures its one child under packed constraints. */
public interface MeasuringModifier {
    MeasureOutcome measure(MeasureContext context, MeasureTarget measurable, long constraints);
}
