package unnamed;

/** BouncyCastle's JCE key-wrap cipher base (R8 name): a wrap engine, its parameters and the algorithm name. */
public abstract class KeyWrapCipher {
    public final Object engine;
    public final Object params;
    public final String algorithm;

    public KeyWrapCipher(Object engine, Object params, String algorithm) {
        this.engine = engine;
        this.params = params;
        this.algorithm = algorithm;
    }
}
