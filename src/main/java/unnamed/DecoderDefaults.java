package unnamed;

/** The default configuration a StringDecoder reads with (R8 name). */
public final class DecoderDefaults {
    public static final DecoderDefaults DEFAULT = new DecoderDefaults();

    private DecoderDefaults() {
    }
}
