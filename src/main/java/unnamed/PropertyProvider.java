package unnamed;

/** BouncyCastle's JCA provider (R8 name): a java.security.Provider whose properties are put under privilege. */
public abstract class PropertyProvider extends java.security.Provider {
    protected PropertyProvider(String name, String versionStr, String info) {
        super(name, versionStr, info);
    }
}
