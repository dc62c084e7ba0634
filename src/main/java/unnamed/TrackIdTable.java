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
}
