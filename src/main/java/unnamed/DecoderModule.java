package unnamed;

/** kotlinx.serialization SerializersModule, as a decoder hands it out. */
public interface DecoderModule {
}
