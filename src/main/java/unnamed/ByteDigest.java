/*
 * Contract for an incremental byte digest that can be fed, finalized, copied and reset.
 */
package unnamed;

import java.io.IOException;

public interface ByteDigest {
    ByteDigest copy();

    byte[] digest() throws IOException;

    void reset();

    void update(byte[] input, int i, int i2) throws IOException;
}
