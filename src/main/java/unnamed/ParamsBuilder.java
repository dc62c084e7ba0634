package unnamed;

/** A saver's restore function, as the merged converters read it (cast to Transform where called). */
public final class ParamsBuilder {
    public final Object restore;

    public ParamsBuilder(Object restore) {
        this.restore = restore;
    }
}
