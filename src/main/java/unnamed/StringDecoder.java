package unnamed;

/** kotlinx.serialization's string reader over a SerialReader (R8 name). */
public final class StringDecoder {
    public final ByteInput source;
    public final DecoderDefaults defaults;

    public StringDecoder(ByteInput source, DecoderDefaults defaults) {
        this.source = source;
        this.defaults = defaults;
    }
}
