package unnamed;

/** WorkManager's Logger.tagWithPrefix (R8 name), under each name its callers use (DataKeys is Data's TAG). */
public final class KeyParameters {
    private KeyParameters() {
    }

    public static String createTag(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }

    public static String create(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static String tagFor(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    /** A TLS EC configuration: its named group. */
    public int namedGroup;

    public KeyParameters(int namedGroup) {
        this.namedGroup = namedGroup;
    }
}
