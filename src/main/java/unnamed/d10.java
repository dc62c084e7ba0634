package unnamed;

import java.io.Closeable;

/** Holder: kotlin.io.CloseableKt.closeFinally (the end of Closeable.use) under its R8 name. */
public final class d10 {
    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
