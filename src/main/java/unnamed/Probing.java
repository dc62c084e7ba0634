/*
 * Probe state that holds a candidate and the instant the probe began, and is compared, hashed and
 * printed by those two values. startedAt repeats since and takes no part in them.
 */
package unnamed;

import java.time.Instant;

public final class Probing extends ProbeState {
    public final ProbeCandidate candidate;
    public final Instant since;
    /** When the probe began (the same as since). */
    public final Instant startedAt;

    public Probing(ProbeCandidate candidate, Instant since) {
        super();
        // Calling getClass on since throws NullPointerException when it is null, before any field
        // is set.
        since.getClass();
        this.candidate = candidate;
        this.since = since;
        this.startedAt = since;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Probing) {
                Probing o = (Probing)other;
                if (this.candidate.equals(o.candidate) && Objects2.equal(this.since, o.since)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.candidate.hashCode();
        int prime = 31;
        result *= prime;
        // Result is the candidate hash times 31 plus the instant's hash, which fits equals using
        // both fields.
        return result + this.since.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Probing(candidate=").append(this.candidate).append(", since=");
        builder.append(this.since);
        builder.append(')');
        return builder.toString();
    }
}
