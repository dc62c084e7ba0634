package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Holder for kotlin.io helpers and the system-property lookup: only the members the code calls.
 * Also OkHttp's CertificateChainCleaner, the base of TrustedChainCleaner.
 */
public abstract class ChainCleaner {
    protected ChainCleaner() {}

    /** The chain from the server's certificate to a trusted root, for the host. */
    public abstract List cleanChain(String hostname, List chain) throws javax.net.ssl.SSLPeerUnverifiedException;

    /** Android system property (android.os.SystemProperties), else the JVM property; null when unset. */
    public static String getSystemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            if (value instanceof String && !((String) value).isEmpty()) {
                return (String) value;
            }
        } catch (Exception ignored) {
        }
        return System.getProperty(key);
    }

    /** kotlin.io closeFinally on the failure path: closes, keeping a close failure as suppressed. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** CoroutineContext.plus. */
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }

    /** A debug.* system property read as a switch; null when unset. */
    public static Boolean lookup(String key) {
        return SystemPropertiesKt.systemPropertyFlag(key);
    }
}
