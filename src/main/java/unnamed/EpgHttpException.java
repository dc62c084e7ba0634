/*
 * Exception for a failed EPG fetch that keeps the HTTP status code and also puts it in the
 * message.
 */
package unnamed;

public final class EpgHttpException extends EpgException {
    public final int statusCode;

    public EpgHttpException(int statusCode) {
        super(StringHelpers.concatIntString(statusCode, "HTTP ", " beim EPG-Abruf"));
        this.statusCode = statusCode;
    }
}
