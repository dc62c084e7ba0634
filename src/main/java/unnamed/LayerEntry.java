package unnamed;

/** A layer queued for drawing, with the order it was added in (CompositeComparator's last tie-break). */
public final class LayerEntry {
    public final Layer layer;
    public final int insertionIndex;

    public LayerEntry(Layer layer, int insertionIndex) {
        this.layer = layer;
        this.insertionIndex = insertionIndex;
    }
}
