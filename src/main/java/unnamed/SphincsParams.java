package unnamed;

/**
 * BouncyCastle's SPHINCSPlusParameters (R8 name) as the signer copy reads it: the engine factory. The key
 * copy (PrivateKeyPair) takes the same parameters as CurveParams, whose fieldSpec gives n.
 */
public class SphincsParams extends CurveParams {
    public final SphincsEngineFactory factory;

    public SphincsParams(CurveBase fieldSpec, SphincsEngineFactory factory) {
        super(fieldSpec);
        this.factory = factory;
    }
}
