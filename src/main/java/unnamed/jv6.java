package unnamed;

/** R8 holder of Kotlin stdlib functions: the close step of AutoCloseable.use. */
public final class jv6 {

    private jv6() {
    }

    public static void n(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
