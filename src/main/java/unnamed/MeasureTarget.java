package unnamed;

/** Compose's Measurable as SizedLayoutModifier names it. */
public interface MeasureTarget {
    PlacedItem measure(long constraints);
}
