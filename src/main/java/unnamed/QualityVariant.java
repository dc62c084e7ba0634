/*
 * Immutable pair of a label and a quality string, with value equality, hashing and a readable
 * toString.
 */
package unnamed;

public final class QualityVariant {

    public final String label;
    public final String quality;

    public QualityVariant(final String label, final String quality) {
        this.label = label;
        this.quality = quality;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof QualityVariant)) {
                return false;
            }

            QualityVariant variant = (QualityVariant) other;
            // quality is dereferenced directly here, so this.quality must be non-null.
            if (!Checks.areEqual(this.label, variant.label) ||
                    !this.quality.equals(variant.quality)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so both must be non-null.
        return this.label.hashCode() * 31 + this.quality.hashCode();
    }

    @Override
    public String toString() {
        return "Variant(label=" + this.label + ", quality=" + this.quality + ")";
    }
}
