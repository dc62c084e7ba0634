package unnamed;

import java.io.IOException;

/** The I/O failure (R8 name) of a TLS record cipher's flush and release. */
public class ProtocolException2 extends IOException {
    public ProtocolException2(String message) {
        super(message);
    }

    /** bctls's TlsFatalAlert: the alert description, a message and the cause. */
    public short alertDescription;

    public ProtocolException2(short alertDescription, String message, Throwable cause) {
        super(message == null ? "alert " + alertDescription : message, cause);
        this.alertDescription = alertDescription;
    }
}
