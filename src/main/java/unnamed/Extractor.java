package unnamed;

/** media3 Extractor: reads a container's samples from an input into tracks. */
public interface Extractor {
    void init(ExtractorOutput output);

    boolean sniff(ExtractorInput input);

    int read(ExtractorInput input, PositionHolder seekPosition);

    void seek(long position, long timeUs);

    void release();
}
