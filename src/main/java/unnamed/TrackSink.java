package unnamed;

/** media3 TrackOutput, as the extractor copies call it: the track's format, its sample data and metadata. */
public interface TrackSink {
    void format(iu1 format);

    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
