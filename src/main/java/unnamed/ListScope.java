package unnamed;

/** Compose's LazyListScope as the code calls it: items with a key and content, the content type left at its default. */
public interface ListScope {
    void items(int count, IndexKeyFactory key, ComposableBlock itemContent);

    static void itemsDefault(ListScope scope, int count, IndexKeyFactory key, ComposableBlock itemContent) {
        scope.items(count, key, itemContent);
    }
}
