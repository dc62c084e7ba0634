package unnamed;

/** Compose's BringIntoViewModifierNode: asked to bring a child's bounds into view (a suspend call). */
public interface BringIntoViewHandler {
    Object bringChildIntoView(LayoutCoordinates coordinates, BoundsProvider boundsProvider, Continuation2 continuation);
}
