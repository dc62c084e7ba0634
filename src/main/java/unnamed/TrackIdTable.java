/*
 * Produces a sequence of numeric track ids and matching format id strings. checkInitialized throws
 * IllegalStateException until generateNewId has run once.
 */
package unnamed;

/** media3 TsPayloadReader.TrackIdGenerator: hands out track ids, optionally under a program number. */
public final class TrackIdTable {
    public final String formatIdPrefix;
    public final int firstTrackId;
    public final int trackIdIncrement;

    public TrackIdTable(int firstTrackId, int trackIdIncrement) {
        this.formatIdPrefix = "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public final void generateNewId() {
        // Integer.MIN_VALUE means no id yet. For example, firstTrackId 1 and increment 2 give 1,
        // 3, 5 across calls, and formatId "1", "3", "5" because the prefix is empty.
        this.trackId = this.trackId == Integer.MIN_VALUE ? this.firstTrackId : this.trackId + this.trackIdIncrement;
        this.formatId = this.formatIdPrefix + this.trackId;
    }

    public final void checkInitialized() {
        if (this.trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
