package unnamed;

/** WorkManager's WorkerFactory log tag under its R8 name. */
public final class vt6 {
    public static final String a = LogTags.withPrefix("WorkerFactory");

    private vt6() {
    }
}
