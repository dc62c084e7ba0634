package unnamed;

import java.io.IOException;

/** The I/O failure (R8 name) of a TLS record cipher's flush and release. */
public class ProtocolException2 extends IOException {
    public ProtocolException2(String message) {
        super(message);
    }
}
