/*
 * Value object keyed by a label: two instances are equal when Checks.equal matches their labels,
 * and the hash comes from the label alone, so equal instances hash alike.
 */
package unnamed;

public final class LadderReturn extends LadderBase {
    public final String label;

    public LadderReturn(String label) {
        super();
        // A null label fails here with NullPointerException.
        label.getClass();
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LadderReturn)) {
            return false;
        }
        LadderReturn other = (LadderReturn) o;
        if (!Checks.equal(label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return label.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concatThree("LadderReturn(label=", label, ")");
    }
}
