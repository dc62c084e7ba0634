package unnamed;

/**
 * A disk cache entry and its kind, as ValueHolder.findLatestEntry returns them; ValueHolder named it Result, which
 * the package's Kotlin files use for kotlin.Result.
 */
public final class EntryResult {
    public final EditorHandle entry;
    public final int kind;

    public EntryResult(EditorHandle entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }
}
