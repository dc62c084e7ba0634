package unnamed;

/** The text-provider factory ThrowHelperProviders implements (R8 name of a library interface): a provider for a text. */
public interface Factory {
    Provider4 createProvider(AnnotatedText text);
}
