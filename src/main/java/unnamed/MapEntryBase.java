package unnamed;

/** kotlinx.collections.immutable's MapEntry (R8 gave it a kind): its key; the mutable entry extends it and keeps the value. */
public abstract class MapEntryBase {
    public final int kind;
    public final Object key;

    public MapEntryBase(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
    }

    public Object getKey() {
        return key;
    }
}
