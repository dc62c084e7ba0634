package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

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

    /** The shader source BrushElement's node starts from (R8 singleton; no members called). */
    public static final ShaderSource DEFAULT_SHADER = new ShaderSource() {
    };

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

    /**
     * CoroutineContext.Element's plus (ContextElement): folds the context onto the element into a combined context;
     * kotlin's CombinedContext under the `ExecutionContext` name is not in the tree.
     */
    public static ExecutionContext plusContext(ContextElement element, ExecutionContext context) {
        throw new UnsupportedOperationException("ChainCleaner.plusContext: the combined context is not in the tree");
    }

    /** CoroutineContext.Element's get: the element itself under its own key, else null. */
    public static ExecutionContextElement elementForKey(ContextElement element, ExecutionContextKey key) {
        return java.util.Objects.equals(element.getKey(), key) ? element : null;
    }

    /**
     * CoroutineContext.Element's minusKey: the empty context under the element's own key, else the element; neither
     * is an `ExecutionContext` in the tree.
     */
    public static ExecutionContext contextWithoutKey(ContextElement element, ExecutionContextKey key) {
        throw new UnsupportedOperationException("ChainCleaner.contextWithoutKey: the element as a context is not in the tree");
    }

    /** A debug.* system property read as a switch; null when unset. */
    public static Boolean lookup(String key) {
        return SystemPropertiesKt.systemPropertyFlag(key);
    }

    /**
     * Font-scale table lookup: maps value from the from-table to the to-table, linearly between
     * entries and proportionally past the last one (the sign is kept).
     */
    public static float interpolate(float value, float[] to, float[] from) {
        float positive = Math.abs(value);
        float sign = Math.signum(value);
        int index = java.util.Arrays.binarySearch(from, positive);
        if (index >= 0) {
            return sign * to[index];
        }
        int lower = -(index + 1) - 1;
        float startX, startY, endX, endY;
        if (lower >= from.length - 1) {
            startX = from[from.length - 1];
            startY = to[from.length - 1];
            return startX == 0f ? 0f : value * (startY / startX);
        } else if (lower == -1) {
            startX = 0f;
            startY = 0f;
            endX = from[0];
            endY = to[0];
        } else {
            startX = from[lower];
            startY = to[lower];
            endX = from[lower + 1];
            endY = to[lower + 1];
        }
        float fraction = Math.max(0f, Math.min(1f, (positive - startX) / (endX - startX)));
        return sign * (startY + (endY - startY) * fraction);
    }

    /** materializeModifier under the name SegmentTripleWriter calls. */
    public static Modifier wrap(Composer composer, Modifier modifier) {
        return composedModifier(composer, modifier);
    }

    /** Compose's materializeModifier (d10.w), as the compiled layouts name it. */
    public static Modifier composedModifier(Composer composer, Modifier modifier) {
        return d10.w(composer, modifier);
    }

    /** materializeModifier (ModifierResolver.resolve), as the sources list (ChannelGroupContent) names it. */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierResolver.resolve(composer, modifier);
    }

    /** material3 HorizontalDivider (pa.e) as ChannelDetailContent calls it: thickness 0 and colour 0 are the defaults. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        pa.e(modifier, composer, changed);
    }
}
