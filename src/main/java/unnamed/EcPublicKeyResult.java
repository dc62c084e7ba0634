package unnamed;

/** BouncyCastle's ECPublicKeyParameters (R8 name): a point on the parameters' curve. */
public final class EcPublicKeyResult implements DecodedResult {
    public final AffinePoint point;
    public final ParametersHolder parameters;

    public EcPublicKeyResult(AffinePoint point, ParametersHolder parameters) {
        this.point = point;
        this.parameters = parameters;
    }
}
