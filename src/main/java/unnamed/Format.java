package unnamed;

/** media3 Format under its R8 name: built from a Builder2. */
public final class Format {
    public final String sampleMimeType;
    public final String containerMimeType;

    public Format(Builder2 builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.containerMimeType = builder.containerMimeType;
    }
}
