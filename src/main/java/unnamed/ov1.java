package unnamed;

import java.io.IOException;

/** OkHttp's protocol error: throws an IOException with the message (undeclared, as Kotlin does). */
public final class ov1 {
    /** check(false) { message + value }. */
    public static void r(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    private ov1() {}

    public static void h(String message) {
        throw ov1.<RuntimeException>sneakyThrow(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
