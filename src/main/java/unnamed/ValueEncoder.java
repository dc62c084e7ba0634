package unnamed;

import java.io.IOException;

/** firebase-encoders' ObjectEncoder, as the datatransport copies name it: writes a value into the encoder context given. */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
