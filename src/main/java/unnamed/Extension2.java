package unnamed;

/**
 * The one extractor ThrowHelperProviders' module list holds (R8 name of a library extractor). Its body is not in
 * the tree and no job reaches it (media3's real extractors do the work): declared only, each member throws.
 */
public final class Extension2 implements Extractor {
    @Override
    public void init(ExtractorOutput output) {
        throw new UnsupportedOperationException("Extension2.init: the library extractor's body is not in the tree");
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        throw new UnsupportedOperationException("Extension2.sniff: the library extractor's body is not in the tree");
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        throw new UnsupportedOperationException("Extension2.read: the library extractor's body is not in the tree");
    }

    @Override
    public void seek(long position, long timeUs) {
        throw new UnsupportedOperationException("Extension2.seek: the library extractor's body is not in the tree");
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException("Extension2.release: the library extractor's body is not in the tree");
    }
}
