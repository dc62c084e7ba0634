/*
 * Event for a delivered session. Two events are equal when their sessions are equal and hash as
 * the session does, so a null session makes equals and hashCode throw a NullPointerException.
 */
package unnamed;

public final class SessionDelivered extends DeliveryEvent {
    public final Session session;

    public SessionDelivered(Session session) {
        this.session = session;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SessionDelivered && this.session.equals(((SessionDelivered) other).session);
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Delivered(session=" + this.session + ')';
    }
}
