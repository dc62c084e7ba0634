/*
 * A StepVerdict carrying a detail string; its equality, its hash code and its
 * Undecidable(detail=...) text all depend only on that string.
 */
package unnamed;

public final class Undecidable extends StepVerdict {
    public final String detail;

    public Undecidable(String detail) {
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares details by content, so two instances with equal text are equal.
        return (obj instanceof Undecidable) && this.detail.equals(((Undecidable) obj).detail);
    }

    @Override // unnamed.Outcome
    public final String getDetail() {
        return this.detail;
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return Texts.concat("Undecidable(detail=", this.detail, ")");
    }
}
