package unnamed;

/** bcprov's HRSSPolynomial (R8 name). */
public final class PolynomialA extends NtruPolynomial {
    public PolynomialA(RingParamsA params) {
        super(params);
    }
}
