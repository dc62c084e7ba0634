/*
 * Holds an Instant, and equality, hash code and text all depend on it alone: two Guarded instances
 * with equal instants are equal and hash alike.
 */
package unnamed;

import java.time.Instant;

public final class Guarded extends SealedState {
    public final Instant until;

    public Guarded(Instant until) {
        this.until = until;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Guarded)) return false;

        Guarded guarded = (Guarded) other;
        return this.until.equals(guarded.until);
    }

    @Override
    public int hashCode() {
        return until.hashCode();
    }

    @Override
    public String toString() {
        return "Guarded(until=" + until + ")";
    }
}
