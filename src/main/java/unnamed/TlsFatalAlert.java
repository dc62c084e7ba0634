package unnamed;

/** bctls' TlsFatalAlert under the name the copies use: the real one, with the constructor they call. */
public class TlsFatalAlert extends org.bouncycastle.tls.TlsFatalAlert {
    public TlsFatalAlert(short alertDescription, String detailMessage, Throwable alertCause) {
        super(alertDescription, detailMessage, alertCause);
    }
}
