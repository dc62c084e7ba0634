package unnamed;

/** androidx.collection's ScatterMap defaults: the empty control groups. */
public final class MapDefaults {
    private MapDefaults() {}

    public static final long[] EMPTY_GROUPS = androidx.collection.ScatterMapKt.EmptyGroup;
}
