/*
 * A channel's closed result, carrying the close cause or null.
 */
package unnamed;

/** kotlinx.coroutines ChannelResult.Closed: the channel was closed, with its cause or null. */
public final class ClosedMarker extends FailedMarker {
    public final Throwable cause;

    public ClosedMarker(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        // Two markers are equal when their causes are equal or both null; hashCode maps a null
        // cause to 0 to match.
        return other instanceof ClosedMarker && java.util.Objects.equals(cause, ((ClosedMarker) other).cause);
    }

    @Override
    public int hashCode() {
        return cause == null ? 0 : cause.hashCode();
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
