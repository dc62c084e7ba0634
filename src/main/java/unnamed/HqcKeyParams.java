package unnamed;

/** BouncyCastle's HQCParameters (R8 name): the parameter set's engine. */
public class HqcKeyParams {
    public final HqcKemEngine engine;

    public HqcKeyParams(HqcKemEngine engine) {
        this.engine = engine;
    }
}
