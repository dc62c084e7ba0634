package unnamed;

/** media3's Mp3Extractor as the loader marks it: ICY metadata present (so it does not seek by its own index). */
public abstract class StreamExtractor implements ContainerExtractor {
    public boolean metadataPresent;
}
