package unnamed;

/**
 * media3's IcyDataSource: the source read through with the ICY metadata blocks (every metadataInterval
 * bytes) taken out and handed to the loader. Its body is not in the tree (media3's class is
 * package-private): only the constructor the loader calls.
 */
public final class MetadataDataSource implements ByteSource {
    public final CountingDataSource upstream;
    public final int metadataInterval;
    public final ProgressiveMediaLoader listener;

    public MetadataDataSource(CountingDataSource upstream, int metadataInterval, ProgressiveMediaLoader listener) {
        this.upstream = upstream;
        this.metadataInterval = metadataInterval;
        this.listener = listener;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        throw new UnsupportedOperationException("MetadataDataSource: media3's IcyDataSource is not in the tree");
    }
}
