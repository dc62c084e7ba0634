package unnamed;

/**
 * A saver's restore function, as the merged converters read it (cast to Transform where called).
 * R8 merged a two-part key value into it (kind 19: a private key's two halves).
 */
public final class ParamsBuilder {
    public final Object restore;
    public final int kind;
    public final Object firstPart;
    public final Object secondPart;

    public ParamsBuilder(Object restore) {
        this.restore = restore;
        this.kind = 0;
        this.firstPart = null;
        this.secondPart = null;
    }

    public ParamsBuilder(int kind, Object firstPart, Object secondPart) {
        this.restore = null;
        this.kind = kind;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }
}
