package unnamed;

/** The tag helper (R8 name) of the key parameter names; also WorkManager's log tags (Logger.tagWithPrefix). */
public final class KeyParameters {
    private KeyParameters() {
    }

    public static String createTag(String name) {
        return name;
    }

    public static String create(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static String tagFor(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
