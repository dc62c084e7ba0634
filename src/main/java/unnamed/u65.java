package unnamed;

/** WorkManager's Schedulers under its R8 name: its log tag (a), the Schedulers copy's. */
public final class u65 {
    public static final String a = WorkSchedulers.TAG;

    private u65() {
    }
}
