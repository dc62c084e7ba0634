package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Holder (R8 name) of static helpers; here mutableStateOf. */
public final class ByteUtils {
    private ByteUtils() {}

    /** mutableStateOf(value) with structural equality. */
    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** BouncyCastle's Streams.readFully. */
    public static int readFully(java.io.InputStream in, byte[] buf, int off, int len) throws java.io.IOException {
        return org.bouncycastle.util.io.Streams.readFully(in, buf, off, len);
    }
}
