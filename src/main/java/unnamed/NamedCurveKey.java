/*
 * Curve key parameters with a name attached; every other parameter goes unchanged to CurveKey.
 */
package unnamed;

import java.math.BigInteger;

public final class NamedCurveKey extends CurveKey {

    public final String name;

    public NamedCurveKey(String name, CurveType type, AffinePoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(type, generator, order, cofactor, seed);
        this.name = name;
    }
}
