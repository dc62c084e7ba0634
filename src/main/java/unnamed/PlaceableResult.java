package unnamed;

/**
 * Compose's PlaceableResult: a measure result (value) of a placeable, observed while a ruler provider runs; the ruler
 * it was made for.
 */
public final class PlaceableResult {
    public MeasureResult value;
    public final LookaheadCapablePlaceable placeable;
    public final AlignmentKey key;

    public PlaceableResult(MeasureResult value, LookaheadCapablePlaceable placeable, AlignmentKey key) {
        this.value = value;
        this.placeable = placeable;
        this.key = key;
    }
}
