package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of Coil's cache response (CacheEntry2): kind 0 its CacheControl, kind 1 its content
 * type, both parsed from the headers by OkHttp's CacheControl and MediaType, which the tree does not hold.
 */
public final class CacheEntryLazyInit implements Function0 {
    public final CacheEntry2 entry;
    public final int kind;

    public CacheEntryLazyInit(CacheEntry2 entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException(kind == 0 ? "OkHttp CacheControl.parse" : "OkHttp MediaType");
    }
}
