package unnamed;

/**
 * Moved out of ThrowHelper unchanged: R8 merged a factory of extractor modules and of text
 * providers into the throw helpers' class. Waits for ModuleProvider, Factory, Extension2,
 * Provider4 and Defaults2.
 */
public final class ThrowHelperProviders implements ModuleProvider, Factory {
    @Override
    public Extractor[] getModules() {
        return new Extractor[] {
                new Extension2()
        };
    }

    @Override
    public Provider4 createProvider(AnnotatedText text) {
        return new Provider4(text, Defaults2.defaults);
    }
}
