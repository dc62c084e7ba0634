package unnamed;

/** BouncyCastle's curve parameters holder (R8 name): the entries of the named-curve table. */
public class CurveFactory {
    public static final CurveFactory INSTANCE = new CurveFactory();

    /** The curve's parameters (X9ECParametersHolder.getParameters); the shared default holds none. */
    public CurveSpec create() {
        return null;
    }
}
