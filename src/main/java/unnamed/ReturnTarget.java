/*
 * Value pairing an event step with a label; step is compared by identity and label by value, and
 * hashCode mixes both with multiplier 31.
 */
package unnamed;

public final class ReturnTarget {
    public final EventType step;
    public final String label;

    public ReturnTarget(EventType step, String label) {
        // A null label throws NullPointerException here, and step must be non-null for hashCode.
        label.getClass();
        this.step = step;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ReturnTarget that
                && this.step == that.step && Objects2.equal(this.label, that.label);
    }

    @Override
    public int hashCode() {
        return this.step.hashCode() * 31 + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "ReturnTarget(step=" + this.step + ", label=" + this.label + ')';
    }
}
