package unnamed;

/** WorkManager log tags (Logger.tagWithPrefix), under the names the copies call. */
public final class KeyParameters {
    private KeyParameters() {}

    public static String create(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static String tagFor(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
