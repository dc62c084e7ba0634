package unnamed;

/** bcprov's HPSPolynomial (R8 name). */
public final class PolynomialB extends NtruPolynomial {
    public PolynomialB(RingParamsB params) {
        super(params);
    }
}
