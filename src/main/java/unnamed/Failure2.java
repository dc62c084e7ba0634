/*
 * Holds the exception of a failed result; two failures are equal when their exceptions are equal
 * under Objects.equals, and toString wraps the exception's text.
 */
package unnamed;

import java.io.Serializable;

/** kotlin Result.Failure: the exception a failed result holds. */
public final class Failure2 implements Serializable {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure2 && java.util.Objects.equals(exception, ((Failure2) other).exception);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal exceptions give equal hashes.
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
