package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** OkHttp's io helpers (Util.kt) as the copies name them. */
public final class IoUtils {
    private IoUtils() {
    }

    /**
     * Reads the source to its end, dropping the bytes (okio's skipAll); false when that takes longer than
     * timeoutMillis or a read fails.
     */
    public static boolean discard(Source source, int timeoutMillis) {
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        SinkBuffer skipped = new SinkBuffer();
        try {
            while (source.read(8192, skipped) != -1) {
                skipped.clear();
                if (System.nanoTime() - deadline >= 0) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
