package unnamed;

/** BouncyCastle's KyberParameters (R8 name): a parameter set's module rank k. */
public class KyberSpec {
    public final int config;

    public KyberSpec(int config) {
        this.config = config;
    }
}
