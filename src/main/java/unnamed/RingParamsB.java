/*
 * Parameter set for the HPS variant; its newElement returns PolynomialB instances bound to this
 * set.
 */
package unnamed;

import org.bouncycastle.pqc.math.ntru.parameters.NTRUHPSParameterSet;

/** bcprov's NTRUHPSParameterSet (R8 name). */
public final class RingParamsB extends RingParams {
    public RingParamsB(NTRUHPSParameterSet set) {
        super(set);
    }

    @Override
    public BaseTransform newElement() {
        return new PolynomialB(this);
    }
}
