package unnamed;

/** Kotlin's Throwable.addSuppressed. */
public final class Throwables {
    public static void addSuppressed(Throwable cause, Throwable error) {
        kotlin.ExceptionsKt.addSuppressed(cause, error);
    }
}
