/*
 * Catch-up event carrying a reason string, with value equality: two instances are equal when their
 * reasons are equal, and hash and toString derive from the reason alone. A null reason makes
 * hashCode, and equals against a different instance, throw NullPointerException.
 */
package unnamed;

public final class TookOver extends CatchupEvent {
    public final String reason;

    public TookOver(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TookOver) {
                TookOver other = (TookOver) o;
                if (this.reason.equals(other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.concatThree("TookOver(reason=", this.reason, ")");
    }
}
