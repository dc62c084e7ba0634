package unnamed;

/** The provider ThrowHelperProviders makes for a text (R8 name of a library class): the text and its defaults. */
public final class Provider4 {
    public final AnnotatedText text;
    public final Defaults2 defaults;

    public Provider4(AnnotatedText text, Defaults2 defaults) {
        this.text = text;
        this.defaults = defaults;
    }
}
