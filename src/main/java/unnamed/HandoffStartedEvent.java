/*
 * Immutable event holding the two progress states a handoff moves between. Both must be non-null,
 * and equality, hashing and the text form all treat them in from-then-to order.
 */
package unnamed;

public final class HandoffStartedEvent extends SealedState {
    public final ProgressState2 from;
    public final ProgressState2 to;

    public HandoffStartedEvent(ProgressState2 endpoint, ProgressState2 endpoint2) {
        // getClass() throws NullPointerException on null, so a missing endpoint fails at
        // construction rather than later in equals or hashCode.
        endpoint.getClass();
        endpoint2.getClass();
        this.from = endpoint;
        this.to = endpoint2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandoffStartedEvent)) {
            return false;
        }
        HandoffStartedEvent that = (HandoffStartedEvent) other;
        if (!Checks.equal(this.from, that.from)) {
            return false;
        }
        return Checks.equal(this.to, that.to);
    }

    @Override
    public final int hashCode() {
        // Swapping from and to changes the hash, which matches equals treating the pair as
        // ordered.
        return this.to.hashCode() + (this.from.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HandoffStarted(from=" + this.from + ", to=" + this.to + ")";
    }
}
