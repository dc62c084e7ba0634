/*
 * Checked exception pairing a wrapped cause with an accompanying result value.
 */
package unnamed;

public final class ResultException extends Exception {
    public final iu1 result;

    public ResultException(Exception exc, iu1 format) {
        super(exc);
        this.result = format;
    }
}
