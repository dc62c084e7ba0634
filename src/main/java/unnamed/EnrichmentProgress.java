/*
 * Immutable value pairing a done count with a total count, compared, hashed and printed field by
 * field.
 */
package unnamed;

public final class EnrichmentProgress {
    public final int done;
    public final int total;

    /**
     * Stores both counts as given, with no check that done stays within total.
     */
    public EnrichmentProgress(int i, int i2) {
        this.done = i;
        this.total = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrichmentProgress)) {
            return false;
        }
        EnrichmentProgress enrichmentProgress = (EnrichmentProgress) obj;
        return this.done == enrichmentProgress.done && this.total == enrichmentProgress.total;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as done * 31 + total; for done = 2 and total = 5 this gives 67.
        return (Integer.hashCode(this.done) * 31) + Integer.hashCode(this.total);
    }

    @Override
    public final String toString() {
        return StringTemplates.twoInts(this.done, this.total, "EnrichmentProgress(done=", ", total=", ")");
    }
}
