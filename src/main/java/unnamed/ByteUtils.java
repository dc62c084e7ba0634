package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Holder (R8 name) of static helpers; here mutableStateOf. */
public final class ByteUtils {
    private ByteUtils() {}

    /** kotlinx's JsonDecodingException at an offset, with the input it failed on (the JSON serializer copies throw it). */
    public static RuntimeException createException(int offset, String input, String message) {
        return kotlinx.serialization.json.internal.JsonExceptionsKt.JsonDecodingException(offset, message, input);
    }

    /** mutableStateOf(value) with structural equality. */
    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The same under the name ServiceFactory calls. */
    public static MutableState createState(Object value) {
        return stateOf(value);
    }

    /** BouncyCastle's Streams.readFully. */
    public static int readFully(java.io.InputStream in, byte[] buf, int off, int len) throws java.io.IOException {
        return org.bouncycastle.util.io.Streams.readFully(in, buf, off, len);
    }

    /** BouncyCastle's Arrays.clone. */
    public static byte[] copy(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    /** BouncyCastle's Streams.readAll. */
    public static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        return org.bouncycastle.util.io.Streams.readAll(in);
    }

    /** mutableStateOf(value) under the name RecentValues calls. */
    public static MutableState a0(Object value) {
        return stateOf(value);
    }

    /** PointerId's equals on two ids. */
    public static boolean equalsId(long a, long b) {
        return a == b;
    }

    /** PointerId's toString. */
    public static String formatId(long id) {
        return "PointerId(value=" + id + ')';
    }

    /** androidx.core NavUtils.getParentActivityIntent. */
    public static android.content.Intent getParentActivityIntent(android.content.Context context, android.content.ComponentName component)
            throws android.content.pm.PackageManager.NameNotFoundException {
        return androidx.core.app.NavUtils.getParentActivityIntent(context, component);
    }

    /** Kotlin's Intrinsics.areEqual: equal or both null. */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static MutableState mutableStateOf(Object value) {
        return stateOf(value);
    }

    /** BouncyCastle's Streams.readAll. */
    public static byte[] g0(java.io.InputStream input) throws java.io.IOException {
        return org.bouncycastle.util.io.Streams.readAll(input);
    }

    /** concurrent-futures' ResolvableFuture.create() set to value. */
    public static MutableFuture wrap(Boolean value) {
        return new MutableFuture(value);
    }
}
