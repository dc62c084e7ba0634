package unnamed;

/** media3 TrackOutput, as the extractor copies call it: sample data read straight from the input besides. */
public interface TrackSink extends TrackOutput {
    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput);
}
