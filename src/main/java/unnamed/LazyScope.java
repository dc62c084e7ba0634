package unnamed;

/** Compose's LazyListScope.items(count, key, contentType, itemContent). */
public interface LazyScope {
    void items(int count, KeyFactory key, ContentTypeFactory contentType, ComposableBlock itemContent);
}
