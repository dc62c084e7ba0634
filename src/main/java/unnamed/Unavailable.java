/*
 * Every Unavailable instance equals any other and all share one hash code and string, because each
 * compares and hashes the same constant.
 */
package unnamed;

public final class Unavailable extends StateBase {
    // The backoff is fixed at 30.0
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Unavailable)) return false;

        return Double.compare(30.0, 30.0) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(30.0);
    }

    @Override
    public String toString() {
        return "Unavailable(backoff=30.0)";
    }
}
