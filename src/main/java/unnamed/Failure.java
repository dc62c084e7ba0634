/*
 * Holds the Throwable a failure carries. The static initializer builds one instance around a
 * FailureException and keeps no reference to it.
 */
package unnamed;

public final class Failure {
    public final Throwable cause;

    static {
        new Failure(new FailureException("Failure occurred while trying to finish a future.", 0));
    }

    public Failure(Throwable cause) {
        super();
        boolean enabled = FutureBase.ENABLED;
        this.cause = cause;
    }
}
