package unnamed;

import java.io.ByteArrayInputStream;

/** bctls's TlsProtocol.assertEmpty (R8 name). */
public final class StreamChecks {
    private StreamChecks() {
    }

    /** Raises decode_error (50) when bytes are left. */
    public static void ensureFullyConsumed(ByteArrayInputStream in) throws AlertException {
        if (in.available() > 0) {
            throw new AlertException((short) 50, null, null);
        }
    }
}
