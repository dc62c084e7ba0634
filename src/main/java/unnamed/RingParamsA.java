/*
 * Parameter set for the HRSS variant; its newElement returns PolynomialA instances bound to this
 * set.
 */
package unnamed;

import org.bouncycastle.pqc.math.ntru.parameters.NTRUHRSSParameterSet;

/** bcprov's NTRUHRSSParameterSet (R8 name). */
public final class RingParamsA extends RingParams {
    public RingParamsA(NTRUHRSSParameterSet set) {
        super(set);
    }

    @Override
    public BaseTransform newElement() {
        return new PolynomialA(this);
    }
}
