package unnamed;

/** The extractor-module factory ThrowHelperProviders implements (R8 name of a library interface): its extractors. */
public interface ModuleProvider {
    Extractor[] getModules();
}
