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

    /** The same under the name ObservableFlag calls. */
    public static MutableState newState(Object value) {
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

    /** bctls's TlsExtensionsUtils, merged here too: an extension that must carry no data. */
    public static void assertEmpty(byte[] extensionData) throws java.io.IOException {
        if (extensionData == null) {
            throw new IllegalArgumentException("'extensionData' cannot be null");
        }
        if (extensionData.length != 0) {
            throw new AlertException((short) 47, null, null);
        }
    }

    /** The client's ALPN protocol names (readALPNExtensionClient), as AlpnProtocol entries. */
    public static java.util.Vector decodeCertTypes(byte[] extensionData) throws java.io.IOException {
        java.util.Vector names = org.bouncycastle.tls.TlsExtensionsUtils.readALPNExtensionClient(extensionData);
        java.util.Vector protocols = new java.util.Vector(names.size());
        for (int i = 0; i < names.size(); i++) {
            protocols.addElement(new AlpnProtocol(((org.bouncycastle.tls.ProtocolName) names.elementAt(i)).getBytes()));
        }
        return protocols;
    }

    /** The ALPN extension data for the AlpnProtocol entries (createALPNExtensionClient). */
    public static byte[] encodeProtocolList(java.util.Vector protocols) throws java.io.IOException {
        java.util.Vector names = new java.util.Vector(protocols.size());
        for (int i = 0; i < protocols.size(); i++) {
            names.addElement(org.bouncycastle.tls.ProtocolName.asRawBytes(((AlpnProtocol) protocols.elementAt(i)).bytes));
        }
        return org.bouncycastle.tls.TlsExtensionsUtils.createALPNExtensionClient(names);
    }

    /** addSupportedPointFormatsExtension. */
    public static void putShortList(java.util.Hashtable extensions, short[] pointFormats) throws AlertException {
        try {
            org.bouncycastle.tls.TlsExtensionsUtils.addSupportedPointFormatsExtension(extensions, pointFormats);
        } catch (java.io.IOException e) {
            throw new AlertException((short) 80, null, e);
        }
    }


    /** Compose's PointerId equality on the packed ids. */
    public static boolean matchesId(long a, long b) {
        return a == b;
    }

    /** Compose's ceilToIntPx: the float rounded up to a whole pixel. */
    public static int toUnsigned(float value) {
        return Math.round((float) Math.ceil(value));
    }

    /** A value cell (mutableStateOf) as the deferred animation copy holds its session. */
    public static StateCell of(Object value) {
        return new StateCell(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }
}
