package unnamed;

/** Settings an Assembly is built with, fixed by their kind. */
public final class CacheSettings {
    public final int kind;

    public CacheSettings(int kind) {
        this.kind = kind;
    }
}
