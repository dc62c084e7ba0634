package unnamed;

/** Dispatches a scroll of a packed offset from a source (Compose's ScrollScope.scrollBy with its source). */
public interface ScrollDispatcher {
    void dispatch(int source, long offset);
}
