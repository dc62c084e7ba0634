package unnamed;

/** Compose's ObserverModifierNode: the reads to observe again when they change (onObservedReadsChanged). */
public interface ObserverModifierNode {
    void observeReads();
}
