/*
 * An unchecked exception that carries only a message to RuntimeException.
 */
package unnamed;

/** firebase-encoders' EncodingException. */
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
