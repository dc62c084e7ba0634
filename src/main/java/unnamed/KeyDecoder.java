package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** bcprov's KeyParser as the copies name it: reads a public key off a stream. */
public interface KeyDecoder {
    FlaggedOption decode(ByteArrayInputStream stream) throws IOException;
}
