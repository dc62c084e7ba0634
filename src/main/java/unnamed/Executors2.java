package unnamed;

/** okio's FileSystem.SYSTEM under an R8 name: the platform's files. */
public final class Executors2 {
    public static final Executor2 DEFAULT_EXECUTOR = new Executor2() {
    };

    private Executors2() {
    }
}
