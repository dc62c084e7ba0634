package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class vl2 {
    private vl2() {}

    /** PointerId equality (the ids of two pointer changes). */
    public static boolean x(long a, long b) {
        return a == b;
    }

    /** rememberUpdatedState(value). */
    public static androidx.compose.runtime.State k0(Object value, androidx.compose.runtime.Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** mutableStateOf(value) with the default (structural equality) policy. */
    public static MutableState a0(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** bcprov's Streams.readFully: reads until len bytes are in buf or the stream ends; the count read. */
    public static int i0(java.io.InputStream in, byte[] buf, int off, int len) throws java.io.IOException {
        return org.bouncycastle.util.io.Streams.readFully(in, buf, off, len);
    }

    /** kotlinx.serialization.json's InvalidKeyKindException for a map key that is neither primitive nor enum (PlayerUtils.switchMode). */
    public static RuntimeException c(kotlinx.serialization.descriptors.SerialDescriptor keyDescriptor) {
        return new kotlinx.serialization.SerializationException("Value of type '" + keyDescriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + keyDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }
}
