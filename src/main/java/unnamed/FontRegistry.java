/*
 * Lazily created process-wide registry holding a FontCache per instance, plus one FontLoader
 * shared by all as DEFAULT_LOADER.
 */
package unnamed;

public final class FontRegistry extends RegistryBase {

    public static volatile FontRegistry instance;

    public static final FontLoader DEFAULT_LOADER = new FontLoader(0);

    public final FontCache fontCache = new FontCache();

    public FontRegistry() {
        super(0);
    }

    public static FontRegistry getInstance() {
        if (instance != null) {
            return instance;
        }

        // Rechecked under the lock so that racing first callers create one instance; the volatile
        // field publishes it fully built.
        synchronized (FontRegistry.class) {
            if (instance == null) {
                instance = new FontRegistry();
            }
        }

        return instance;
    }

}
