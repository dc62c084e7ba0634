package unnamed;

import java.io.IOException;

/** firebase-encoders' ObjectEncoderContext, as the cache stats copy names it: takes the fields of the value being encoded. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
