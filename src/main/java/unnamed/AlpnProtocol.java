/*
 * Wraps protocol name bytes so instances compare and hash by content.
 */
package unnamed;

import java.util.Arrays;

/** bctls's ProtocolName (R8 name): an ALPN protocol name's bytes. */
public final class AlpnProtocol {
    public final byte[] bytes;

    public AlpnProtocol(byte[] bytes) {
        // The array is stored uncopied, so changing it later changes equals and hashCode.
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AlpnProtocol && Arrays.equals(bytes, ((AlpnProtocol) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
