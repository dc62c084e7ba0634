/*
 * Immutable snapshot of an import's state: the last success, the last failure, the next retry time
 * and whether a run is in progress. copy builds a new record from an old one, and equals, hashCode
 * and toString all cover the same four fields. DEFAULT_WINDOW holds a fixed span of 24 hours.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public final class ImportRecord {
    public final boolean isRunning;
    public final Instant nextRetryAt;
    public final Instant lastSuccess;
    public final FailureRecord lastFailure;
    public static final Duration DEFAULT_WINDOW;

    public static final ImportRecordCompanion Companion = new ImportRecordCompanion();

    public ImportRecord(Instant lastSuccess, FailureRecord lastFailure, Instant nextRetryAt, boolean isRunning) {
        this.lastSuccess = lastSuccess;
        this.lastFailure = lastFailure;
        this.nextRetryAt = nextRetryAt;
        this.isRunning = isRunning;
    }

    /**
     * lastSuccess always comes from aVar, and nextRetryAt and isRunning always come from the
     * arguments. Bit 2 of the mask i picks the failure: i = 2 keeps aVar.lastFailure, and i = 0
     * takes the failure argument, which may be null.
     */
    public static ImportRecord copy(ImportRecord aVar, FailureRecord failure, Instant bVar, boolean z, int i) {
        Instant lastSuccess = aVar.lastSuccess;
        FailureRecord lastFailure = (i & 2) != 0 ? aVar.lastFailure : failure;
        return new ImportRecord(lastSuccess, lastFailure, bVar, z);
    }

    /** The copy under the name MultiCaseAction calls (Kotlin's copy$default): the same as copy. */
    public static ImportRecord copy$default(ImportRecord aVar, FailureRecord failure, Instant bVar, boolean z, int i) {
        return copy(aVar, failure, bVar, z, i);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            if (obj instanceof ImportRecord) {
                ImportRecord aVar = (ImportRecord) obj;
                // Equal only when both instants and the failure match through Objects2.areEqual
                // and the running flags are the same.
                if (Objects2.areEqual(this.lastSuccess, aVar.lastSuccess) && Objects2.areEqual(this.lastFailure, aVar.lastFailure) && Objects2.areEqual(this.nextRetryAt, aVar.nextRetryAt) && this.isRunning == aVar.isRunning) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((h(lastSuccess)·31 + h(lastFailure))·31 + h(nextRetryAt))·31 +
        // h(isRunning). A null field adds 0, so two records with the same nulls hash alike.
        int result = (this.lastSuccess == null ? 0 : this.lastSuccess.hashCode()) * 31;
        FailureRecord failureRecord = this.lastFailure;
        int hashCode = 31 * (result + (failureRecord == null ? 0 : failureRecord.hashCode()));
        Instant nextRetryAt = this.nextRetryAt;
        return (hashCode + (nextRetryAt != null ? nextRetryAt.hashCode() : 0)) * 31 + Boolean.hashCode(this.isRunning);
    }

    @Override
    public final String toString() {
        // The text begins with "EPGImportRecord", not with the class's own name.
        return "EPGImportRecord(lastSuccess=" + this.lastSuccess + ", lastFailure=" + this.lastFailure + ", nextRetryAt=" + this.nextRetryAt + ", isRunning=" + this.isRunning + ")";
    }

    static {
        Duration ofHours = Duration.ofHours(24L);
        ofHours.getClass();
        DEFAULT_WINDOW = ofHours;
    }
}
