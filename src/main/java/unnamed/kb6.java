package unnamed;

/** TlsFatalAlert under its R8 name (the same type: the constructor it is thrown with). */
public class kb6 extends TlsFatalAlert {
    public kb6(short alertDescription, String detailMessage, Throwable alertCause) {
        super(alertDescription, detailMessage, alertCause);
    }
}
