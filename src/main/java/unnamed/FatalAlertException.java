package unnamed;

/** bctls's TlsFatalAlert as the record layer copy names it: a fatal alert (its description code) to send. */
public class FatalAlertException extends ProtocolException2 {
    public final short alertDescription;

    public FatalAlertException(short alertDescription, String detailMessage, Throwable cause) {
        super(detailMessage == null ? "alert " + alertDescription : detailMessage);
        this.alertDescription = alertDescription;
        initCause(cause);
    }
}
