/*
 * Value result carrying the reason a connection was refused; equality and hash code depend only on
 * that reason.
 */
package unnamed;

public final class ConnectRefused extends BaseResult {

    public final RefusalReason refusal;

    public ConnectRefused(RefusalReason refusal) {
        super();
        this.refusal = refusal;
    }

    @Override
    public final String toString() {
        return "ConnectRefused(refusal=" + this.refusal + ")";
    }

    @Override
    public final int hashCode() {
        // refusal must be non-null, since both hashCode and equals call methods on it.
        return this.refusal.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ConnectRefused) || !this.refusal.equals(((ConnectRefused) other).refusal)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
