/*
 * Immutable value pairing an instant with an optional remaining amount, with equality, hash and
 * text all built from both fields.
 */
package unnamed;

import java.time.Instant;

public final class ServerEofArmedState {
    public final Instant at;
    public final Double remaining;

    public ServerEofArmedState(Instant at, Double remaining) {
        this.at = at;
        this.remaining = remaining;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServerEofArmedState) {
                ServerEofArmedState state = (ServerEofArmedState) other;
                // The remaining amount may be null, so it goes through the helper, while the
                // instant is dereferenced directly and must be non-null.
                if (at.equals(state.at) && Objects2.equal(remaining, state.remaining)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null remaining adds 0, so two states with the same instant and both remaining null
        // hash alike, matching equals.
        int result = at.hashCode() * 31;
        Double d = remaining;
        return result + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        return "ServerEOFArmed(at=" + at + ", remaining=" + remaining + ")";
    }
}
