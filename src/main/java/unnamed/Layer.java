package unnamed;

/** A drawn layer as CompositeComparator orders layers: by its z-index, then by its depth in the tree. */
public interface Layer {
    float zIndex();

    int depth();
}
