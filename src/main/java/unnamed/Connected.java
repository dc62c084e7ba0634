/*
 * Connection state that wraps a ConnectionStateHolder response. Equality, hash code and the text
 * form all come from that response, so two Connected states are equal exactly when their responses
 * are equal.
 */
package unnamed;

public final class Connected extends ConnectionState2 {
    public final ConnectionStateHolder response;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Connected connected;
        if (other instanceof Connected) {
            connected = (Connected) other;

            if (this.response.equals(connected.response)) {
                return true;
            }
        }

        return false;
    }

    public Connected(ConnectionStateHolder response) {
        super();
        this.response = response;
    }

    @Override
    public int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public String toString() {
        return "Connected(response=" + this.response + ")";
    }
}
