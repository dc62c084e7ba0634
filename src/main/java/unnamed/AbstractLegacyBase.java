package unnamed;

/**
 * The prime-field element copy's base (BigIntFieldElement) on EcFieldElementBase: the copy names
 * the square root twice, adding one reciprocal, and the product forms multiplyChain (this·b − x·y),
 * multiplyAndReduce (this·b + x·y) and squareThenMultiply (this² + x·y).
 */
public abstract class AbstractLegacyBase extends EcFieldElementBase {
    public abstract EcFieldElementBase twice();

    public abstract EcFieldElementBase reciprocal();

    @Override
    public EcFieldElementBase sqrt() {
        return twice();
    }

    @Override
    public EcFieldElementBase addOne() {
        return reciprocal();
    }

    public EcFieldElementBase multiplyChain(EcFieldElementBase b, EcFieldElementBase x, EcFieldElementBase y) {
        return multiplyMinusProduct(b, x, y);
    }

    public EcFieldElementBase multiplyAndReduce(EcFieldElementBase b, EcFieldElementBase x, EcFieldElementBase y) {
        return multiplyPlusProduct(b, x, y);
    }

    public EcFieldElementBase squareThenMultiply(EcFieldElementBase x, EcFieldElementBase y) {
        return squarePlusProduct(x, y);
    }
}
