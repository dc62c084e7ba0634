package unnamed;

/** The values ArrayBackedDescriptor (a hash-based signature private key's parameters) derives as its segments: not in the tree. */
public final class FormatSet {
    public final Object values;

    public FormatSet(TrackGroup group, Format format) {
        throw new UnsupportedOperationException("FormatSet: the key's derived values are not in the tree");
    }
}
