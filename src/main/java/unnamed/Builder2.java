package unnamed;

/** media3 Format.Builder under its R8 name: the fields the copies set (width and height unset: -1). */
public final class Builder2 {
    public String id;
    public String sampleMimeType;
    public String containerMimeType;
    public String language;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int roleFlags;
    public int width = -1;
    public int height = -1;
}
