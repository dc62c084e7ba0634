package unnamed;

import android.util.Log;

/** Compose's warning log (R8 name). */
public final class Logger {
    private Logger() {
    }

    /** WorkManager's logger (R8 merged it under this name): the real androidx.work Logger. */
    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }

    /** Compose's throwNoSuchElementException (ListUtils): a list search found nothing. */
    public static void report(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** media3's Log.e: an error with its throwable. */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
