/*
 * Certificate-path builder exception that keeps its cause in its own field and returns it from
 * getCause, instead of the superclass's cause.
 */
package unnamed;

import java.security.cert.CertPathBuilderException;

public final class CertificatePathException extends CertPathBuilderException {
    public final Throwable cause;

    public CertificatePathException(String message, Throwable throwable) {
        super(message);
        this.cause = throwable;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
