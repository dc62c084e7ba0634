package unnamed;

/** media3 TrackOutput: the track's format, its sample data and metadata. */
public interface TrackOutput {
    void format(iu1 format);

    void sampleData(ParsableByteArray data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
