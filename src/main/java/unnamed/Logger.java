package unnamed;

import android.util.Log;

/** Compose's warning log (R8 name). */
public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }

    /** Compose's throwNoSuchElementException (ListUtils): a list search found nothing. */
    public static void report(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
