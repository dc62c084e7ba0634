package unnamed;

/** media3 Format (R8 name): the format of a track's samples, as the copies pass it around; built from a Builder2. */
public class iu1 {
    public final String sampleMimeType;
    public final String containerMimeType;

    public iu1(Builder2 builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.containerMimeType = builder.containerMimeType;
    }
}
