/*
 * Key parameters that add a BigInteger subgroup order to the base parameters, with equality and
 * hashing that combine that order with the base class's own result.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerKeyParameters extends KeyParameterBase {
    public final BigInteger subgroupOrder;

    public BigIntegerKeyParameters(BigInteger psub, DomainParams domainParams) {
        super(true, domainParams);
        subgroupOrder = psub;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof BigIntegerKeyParameters)) {
            return false;
        }
        BigIntegerKeyParameters keyParams = (BigIntegerKeyParameters) object;
        // Equal only when the orders match and the base class also reports equal; the other
        // object's subgroupOrder must be non-null.
        return keyParams.subgroupOrder.equals(subgroupOrder) && super.equals(object);
    }

    @Override
    public final int hashCode() {
        // XOR mixes the two parts that equals checks, so equal objects hash alike.
        int code = subgroupOrder.hashCode();
        return code ^ super.hashCode();
    }
}
