package unnamed;

/**
 * A lazy list's state under its R8 name (LocalDefaultProviderKinds kind 17 creates it at item 0, offset 0; the
 * held-out LazyList takes it): the first visible item's index and scroll offset it starts from.
 */
public final class ct2 {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public ct2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
