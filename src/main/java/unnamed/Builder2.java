package unnamed;

/** media3 Format.Builder under its R8 name: the fields the copies set. */
public final class Builder2 {
    public String sampleMimeType;
    public String containerMimeType;
}
