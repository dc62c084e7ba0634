package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Holder for kotlinx.serialization builtins: only the members the code calls. */
public final class TimeMath {
    private TimeMath() {}

    /**
     * BIKE's random sparse vector (bcprov's package-private BIKEUtils.generateRandomByteArray):
     * sets weight distinct bits below size in out, positions drawn from the XOF.
     */
    public static void squeezeInto(byte[] out, int size, int weight, org.bouncycastle.crypto.Xof xof) {
        byte[] buf = new byte[4];
        for (int i = weight - 1; i >= 0; i--) {
            xof.doOutput(buf, 0, 4);
            int pos = (int) (((org.bouncycastle.util.Pack.littleEndianToInt(buf, 0) & 0xFFFFFFFFL) * (size - i)) >> 32) + i;
            if (((out[pos / 8] >>> (pos % 8)) & 1) != 0) {
                pos = i;
            }
            out[pos / 8] |= (byte) (1 << (pos % 8));
        }
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static java.time.Instant plusSeconds(double seconds, java.time.Instant from) {
        return from.plusNanos((long) (seconds * 1e9));
    }

    /** Seconds from [from] to [to] (millisecond precision); negative when [to] is earlier. */
    public static double elapsedSeconds(java.time.Instant to, java.time.Instant from) {
        return java.time.Duration.between(from, to).toMillis() / 1000.0;
    }

    /** Seconds from [from] to [to], as PlayerEventHandler's fallback slot measures them (the same as elapsedSeconds). */
    public static double secondsBetween(java.time.Instant to, java.time.Instant from) {
        return elapsedSeconds(to, from);
    }

    /**
     * kotlin ClassReference's name tables, keyed by Java class name: the Kotlin qualified name of a
     * primitive, java.lang or function class, else null.
     */
    public static String qualifiedNameOf(String javaName) {
        Class c = classNamed(javaName);
        if (c == null) {
            return null;
        }
        String name = kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(c);
        return name == null || name.equals(c.getCanonicalName()) ? null : name;
    }

    /** The Kotlin simple name from the same tables, else null. */
    public static String simpleNameOf(String javaName) {
        Class c = classNamed(javaName);
        if (c == null) {
            return null;
        }
        String name = kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(c);
        return name == null || name.equals(c.getSimpleName()) ? null : name;
    }

    private static Class classNamed(String javaName) {
        switch (javaName) {
            case "boolean": return boolean.class;
            case "char": return char.class;
            case "byte": return byte.class;
            case "short": return short.class;
            case "int": return int.class;
            case "float": return float.class;
            case "long": return long.class;
            case "double": return double.class;
            default:
                try {
                    return Class.forName(javaName, false, kotlin.jvm.internal.ClassReference.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    // Not a class of the tables.
                    return null;
                }
        }
    }

    /** media3's Util.DEVICE_DEBUG_INFO, which ExoPlayer.Builder's copy (RuntimeConfig) reads. */
    public static final String LABEL = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;

    /** media3's Util.msToUs. */
    public static long toMillis(long timeMs) {
        return androidx.media3.common.util.Util.msToUs(timeMs);
    }

    /**
     * The M3U setup's Verbinden (M3USetupFlow.connect, R8 merged here; M3uSetupConnectTask
     * calls it) on the screen's six states: address, name, user agent, preview, message, busy. M3uSetupScreen.kt
     * holds the body.
     */
    public static void connect(android.content.Context context, kotlinx.coroutines.CoroutineScope scope, MutableProperty url, MutableProperty name, MutableProperty userAgent, MutableProperty preview, MutableProperty message, MutableProperty busy) {
        M3uSetupScreenKt.connectM3u(context, scope, url, name, userAgent, preview, message, busy);
    }

    /** The line under a variant row of TVAppContent's lists (ComposeLambdaWrapper; ChannelRows.divider). */
    public static void compose(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ChannelRows.divider(modifier, composer);
    }

    /** The composer's compositeKeyHashCode as an int (Long.hashCode), as AppBarTitle reads it. */
    public static int currentHash(androidx.compose.runtime.Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    /**
     * The import's category choice (ComposeFunction variant 0 re-runs it): the snapshot's groups with the chosen
     * and excluded sets, a title, two toggles and two actions. Its body is not in the tree (the written
     * setup screens do not offer it: the M3U setup imports the whole playlist, the Xtream setup draws its own
     * category checkboxes).
     */
    public static void runContent(SettingsSnapshot snapshot, java.util.Set keys, java.util.Set values, String label, Transform onStart, Transform onEnd, ActionCompletion onChange, ActionCompletion onDispose, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("TimeMath.runContent: the category choice composable is not in the tree");
    }

    /** ComposeFunction's other variant of the same choice: its body is not in the tree either. */
    public static void runContentSkip(SettingsSnapshot snapshot, java.util.Set keys, java.util.Set values, String label, Transform onStart, Transform onEnd, ActionCompletion onChange, ActionCompletion onDispose, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("TimeMath.runContentSkip: the category choice composable is not in the tree");
    }

    /** Modifier.background(color, shape) (pa.y), as the stream info sheet's bars and dividers call it. */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return pa.y(modifier, color, shape);
    }
}
