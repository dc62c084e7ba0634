/*
 * Abstract checked exception whose only constructor passes a message to Exception.
 */
package unnamed;

public abstract class CodecException extends Exception {
    public CodecException(String str) {
        super(str);
    }
}
