package unnamed;

import android.util.Log;

/** Compose's warning log (R8 name). */
public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
