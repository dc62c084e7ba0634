/*
 * Certificate-path validation exception that keeps its own cause field, so getCause returns that
 * stored exception; the message-only constructor leaves it null.
 */
package unnamed;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;

public final class CertPathCauseException extends CertPathValidatorException {
    public Throwable cause;

    public CertPathCauseException(String message, Exception cause) {
        // super(message) records no cause, so the field is what carries it to getCause.
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public CertPathCauseException(String message, Exception cause, CertPath certPath, int index) {
        super(message, cause, certPath, index);
        this.cause = cause;
    }

    public CertPathCauseException(String message) {
        super(message);
    }
}
