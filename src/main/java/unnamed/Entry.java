package unnamed;

/** A value with the scope it was added in. */
public final class Entry {
    public final Object value;
    public final EntryScope scope;

    public Entry(Object value, EntryScope scope) {
        this.value = value;
        this.scope = scope;
    }
}
