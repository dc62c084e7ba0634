package unnamed;

import java.io.IOException;

/** firebase-encoders' ObjectEncoderContext, as the datatransport copies name it: takes the fields of the value being encoded. */
public interface EncoderContext {
    EncoderContext add(FieldKey field, Object value) throws IOException;
}
