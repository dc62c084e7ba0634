package unnamed;

import org.bouncycastle.pqc.math.ntru.Polynomial;
import org.bouncycastle.pqc.math.ntru.parameters.NTRUParameterSet;

/**
 * bcprov's NTRUSampling (R8 name; package-private in bcprov, reached by reflection): samples
 * ternary polynomials from random bytes into the copy's polynomials.
 */
public final class PolySampler {
    public final int kind;
    public final RingParams params;
    private final Object sampling;

    public PolySampler(int kind, RingParams params) {
        this.kind = kind;
        this.params = params;
        try {
            this.sampling = XmssInternals.create(Class.forName("org.bouncycastle.pqc.crypto.ntru.NTRUSampling"),
                new Class<?>[]{NTRUParameterSet.class}, params.set);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** r's sample: sampleIidPlus for HRSS, sampleIid for HPS. */
    public BaseTransform buildSignedKey(byte[] bytes) {
        return sample(params instanceof RingParamsA ? "sampleIidPlus" : "sampleIid", bytes);
    }

    /** HPS's m: a fixed-weight ternary polynomial (sampleFixedType). */
    public PolynomialB expandKeyBytes(byte[] bytes) {
        return (PolynomialB) sample("sampleFixedType", bytes);
    }

    private BaseTransform sample(String method, byte[] bytes) {
        Polynomial sampled = (Polynomial) XmssInternals.call(sampling, method, new Class<?>[]{byte[].class}, bytes);
        BaseTransform element = params.newElement();
        System.arraycopy(sampled.coeffs, 0, (short[]) element.buffer, 0, params.degree);
        return element;
    }
}
