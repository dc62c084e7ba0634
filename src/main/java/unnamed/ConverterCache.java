package unnamed;

/** Compose's cache of the connectors between registered colour spaces, by the pair of ids (Color.convert). */
public final class ConverterCache {
    public static final IntKeyMap cache = new IntKeyMap();

    private ConverterCache() {
    }
}
