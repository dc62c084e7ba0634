package unnamed;

/** The anchors of an anchored-draggable state with its selected value (one derived value of LazyValueProvider). */
public final class AnchorsTarget {
    public final MapDraggableAnchors anchors;
    public final Object target;

    public AnchorsTarget(MapDraggableAnchors anchors, Object target) {
        this.anchors = anchors;
        this.target = target;
    }
}
