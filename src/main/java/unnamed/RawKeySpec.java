/*
 * Key specification holding encoded key bytes as given and reporting their format as RAW.
 */
package unnamed;

import java.security.spec.EncodedKeySpec;

public final class RawKeySpec extends EncodedKeySpec {
    public final String getFormat() {
        return "RAW";
    }

    public RawKeySpec(byte[] encoded) {
        super(encoded);

    }
}
