package unnamed;

/** BouncyCastle's SPHINCSPlusEngineProvider (R8 name): a fresh engine for each use. */
public interface SphincsEngineFactory {
    SphincsEngine create();
}
