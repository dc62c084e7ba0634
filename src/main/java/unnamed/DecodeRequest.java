package unnamed;

/** Coil's BitmapFactoryDecoder: the source and options of one decode (TaskRunnable case 8). */
public final class DecodeRequest {
    public final ImageInput source;
    public final DecodeOptions options;

    public DecodeRequest(ImageInput source, DecodeOptions options) {
        this.source = source;
        this.options = options;
    }
}
