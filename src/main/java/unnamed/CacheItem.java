package unnamed;

/** An item of the soft cache: its namespace and name make its key. */
public class CacheItem {
    public final String namespace;
    public final String name;

    public CacheItem(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
