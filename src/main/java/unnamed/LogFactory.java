package unnamed;

/** WorkManager's Logger.tagWithPrefix, under the name the Schedulers copy uses. */
public final class LogFactory {
    private LogFactory() {
    }

    public static String tag(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }
}
