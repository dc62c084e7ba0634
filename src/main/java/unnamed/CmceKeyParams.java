package unnamed;

/** BouncyCastle's CMCEParameters (R8 name): the parameter set's engine. */
public class CmceKeyParams {
    public final CmceKemEngine engine;

    public CmceKeyParams(CmceKemEngine engine) {
        this.engine = engine;
    }
}
