package unnamed;

/** An entry with a level under its R8 name, as OrderComparator kind 24 orders them (highest level first). */
public final class LayerInfo {
    public final Integer level;

    public LayerInfo(Integer level) {
        this.level = level;
    }
}
