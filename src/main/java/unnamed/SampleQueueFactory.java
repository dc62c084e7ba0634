package unnamed;

/** The builder ArrayBackedDescriptor (a hash-based signature private key's parameters) calls: its body is not in the tree. */
public final class SampleQueueFactory {
    private SampleQueueFactory() {
    }

    public static SampleQueue build(TrackGroup group, Format format) {
        throw new UnsupportedOperationException("SampleQueueFactory.build: the key part's builder is not in the tree");
    }
}
