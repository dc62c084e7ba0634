package unnamed;

/** Coil's keyers as buildCacheKey picks them: kind 0 FileKeyer (path and lastModified), else UriKeyer. */
public final class Keyer {
    public final int kind;

    public Keyer(int kind) {
        this.kind = kind;
    }
}
