package unnamed;

/** media3's Extractor as the progressive loader drives it: seek, then read into a position holder (0 continue, 1 seek, -1 end). */
public interface ContainerExtractor {
    void seek(long position, long timeUs);

    int read(ReadInput input, PositionHolder seekPosition);
}
