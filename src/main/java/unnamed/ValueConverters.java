package unnamed;

/** A saver's restore function (saveable value back to the value), as the merged converters read it. */
public final class ValueConverters {
    public final Transform restore;

    public ValueConverters(Transform restore) {
        this.restore = restore;
    }
}
