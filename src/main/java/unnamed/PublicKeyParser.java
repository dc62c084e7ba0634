package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** BouncyCastle's KeyParser (R8 name): readKey. */
public interface PublicKeyParser {
    DecodedResult decodePublicKey(ByteArrayInputStream in) throws IOException;
}
