package unnamed;

/** The checked exception ThrowHelper.throwChecked throws (R8 name). */
public class CheckedException extends Exception {
    public CheckedException(String message) {
        super(message);
    }
}
