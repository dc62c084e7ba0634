/*
 * Immutable plan event that carries a reason string, with equality, hashing and text form all
 * based on that reason.
 */
package unnamed;

/**
 * Plan event.
 */
public final class DescendReverted extends PlanEvent {
    public final String reason;

    public DescendReverted(String reason) {
        super();

        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DescendReverted)) return false;

        DescendReverted that = (DescendReverted) other;
        if (!Objects2.areEqual(this.reason, that.reason)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // reason.hashCode() is called directly, so hashing needs a non-null reason, even though
        // equals compares through Objects2.areEqual.
        int result = reason.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DescendReverted(reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
