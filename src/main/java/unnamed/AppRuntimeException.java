/*
 * Abstract unchecked exception base whose only state is its message.
 */
package unnamed;

public abstract class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }
}
