/*
 * Event value that records a move from one endpoint to another and how long the connection was
 * offline, with equality over all three fields.
 */
package unnamed;

public final class ReconnectedEvent extends SealedState {
    public final ConnectionEndpoint from;
    public final ConnectionEndpoint to;
    public final double offlineForSeconds;

    public ReconnectedEvent(ConnectionEndpoint from, ConnectionEndpoint to, double d) {
        super();
        this.from = from;
        this.to = to;
        this.offlineForSeconds = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconnectedEvent)) {
            return false;
        }
        ReconnectedEvent reconnectedEvent = (ReconnectedEvent) obj;
        // Endpoints are compared through Objects2.areEqual, and the duration through
        // Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
        return Objects2.areEqual(this.from, reconnectedEvent.from) && Objects2.areEqual(this.to, reconnectedEvent.to) && Double.compare(this.offlineForSeconds, reconnectedEvent.offlineForSeconds) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash nests as (from times 31 plus to) times 31 plus the duration hash. It calls
        // hashCode on both endpoints directly, so neither may be null when hashing.
        return Double.hashCode(this.offlineForSeconds) + ((this.to.hashCode() + (this.from.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is Reconnected rather than the class name.
        return "Reconnected(from=" + this.from + ", to=" + this.to + ", offlineForSeconds=" + this.offlineForSeconds + ")";
    }
}
