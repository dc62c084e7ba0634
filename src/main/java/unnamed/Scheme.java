package unnamed;

/** BouncyCastle's SPHINCSPlusParameters as the second signer copy (KeyEncapsulation) names it: the engine factory. */
public class Scheme {
    public final SphincsDigestFactory hashFactory;

    public Scheme(SphincsDigestFactory hashFactory) {
        this.hashFactory = hashFactory;
    }
}
