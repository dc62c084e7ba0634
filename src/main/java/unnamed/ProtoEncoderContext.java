package unnamed;

import java.io.OutputStream;
import java.util.Map;

/** firebase-encoders-proto's ProtobufDataEncoderContext: the stream and the object and value encoders by class. */
public final class ProtoEncoderContext {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;

    public ProtoEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }
}
