package unnamed;

import java.io.IOException;

/** firebase-encoders' ObjectEncoder, as the cache stats copy names it: writes a value into the encoder context given. */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
