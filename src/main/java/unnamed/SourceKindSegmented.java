/*
 * Result type wrapping one Verdict2. Equality and hash code depend only on that verdict, and both
 * call it directly, so it must be non-null.
 */
package unnamed;

public final class SourceKindSegmented extends BaseResult {
    public final Verdict2 verdict;

    public SourceKindSegmented(Verdict2 verdict) {
        this.verdict = verdict;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SourceKindSegmented) && this.verdict.equals(((SourceKindSegmented) obj).verdict);
        }
        return true;
    }

    public final int hashCode() {
        return this.verdict.hashCode();
    }

    public final String toString() {
        return "SourceKindSegmented(verdict=" + this.verdict + ')';
    }
}
