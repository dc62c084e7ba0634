package unnamed;

/**
 * media3 Format (R8 name): the format of a track's samples, as the copies pass it around; built from
 * a Builder2 (v is its width under the R8 name), a() gives a builder holding it again.
 */
public class iu1 {
    public final String id;
    public final String sampleMimeType;
    public final String containerMimeType;
    public final String language;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final int roleFlags;
    public final int v;
    public final int width;
    public final int height;

    public iu1(Builder2 builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.containerMimeType = builder.containerMimeType;
        this.language = builder.language;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.roleFlags = builder.roleFlags;
        this.v = builder.width;
        this.width = builder.width;
        this.height = builder.height;
        this.n = builder.sampleMimeType;
    }

    // buildUpon
    public final Builder2 a() {
        Builder2 builder = new Builder2();
        builder.id = this.id;
        builder.sampleMimeType = this.sampleMimeType;
        builder.containerMimeType = this.containerMimeType;
        builder.language = this.language;
        builder.maxInputSize = this.maxInputSize;
        builder.channelCount = this.channelCount;
        builder.sampleRate = this.sampleRate;
        builder.roleFlags = this.roleFlags;
        builder.width = this.v;
        builder.height = this.height;
        return builder;
    }

    /** sampleMimeType under the copies' R8 name (DeviceHelper's metadata decoders). */
    public final String n;
}
