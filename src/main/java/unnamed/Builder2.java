package unnamed;

/** media3 Format.Builder under its R8 name: the fields the copies set. */
public final class Builder2 {
    public String sampleMimeType;
    public String containerMimeType;
    public String id;
    public String language;
    public int maxInputSize;
    public int channelCount;
    public int sampleRate;
    public int roleFlags;
}
