package unnamed;

/** BouncyCastle's SPHINCSPlusParameters (R8 name): the parameter set's engine factory. */
public class SphincsParams {
    public final SphincsEngineFactory factory;

    public SphincsParams(SphincsEngineFactory factory) {
        this.factory = factory;
    }
}
