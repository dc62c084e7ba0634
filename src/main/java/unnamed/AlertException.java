package unnamed;

/** bctls's TlsFatalAlert as the server copy (TlsPeerBase) names it: FatalAlertException, the record layer copy's name. */
public class AlertException extends FatalAlertException {
    public AlertException(short alertDescription, String detailMessage, Throwable cause) {
        super(alertDescription, detailMessage, cause);
    }
}
