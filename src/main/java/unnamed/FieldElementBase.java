package unnamed;

import java.math.BigInteger;

/**
 * BouncyCastle's ECFieldElement as the binary-field copies name it (the other copies' base is
 * EcFieldElementBase). The copies keep R8's names for its operations: negate is the inverse,
 * invert the negation, twice the square root; add and subtract2 (the binary fields' addition),
 * addOne and reciprocal (adding one) stand for each other.
 */
public abstract class FieldElementBase {
    public abstract int getFieldSize();

    public abstract BigInteger toBigInteger();

    public abstract boolean isZero();

    public abstract boolean isOne();

    public abstract boolean isOdd();

    public abstract FieldElementBase negate();

    public abstract FieldElementBase invert();

    public abstract FieldElementBase twice();

    public abstract FieldElementBase multiply(FieldElementBase other);

    public abstract FieldElementBase divide(FieldElementBase other);

    public abstract FieldElementBase square();

    public abstract FieldElementBase squareRepeatedly(int count);

    /** this·b + x·y. */
    public abstract FieldElementBase multiplyChain(FieldElementBase b, FieldElementBase x, FieldElementBase y);

    /** this·b + x·y (in a binary field the same as multiplyChain). */
    public abstract FieldElementBase multiplyAndReduce(FieldElementBase b, FieldElementBase x, FieldElementBase y);

    /** this² + x·y. */
    public abstract FieldElementBase squareThenMultiply(FieldElementBase x, FieldElementBase y);

    public FieldElementBase add(FieldElementBase other) {
        return subtract2(other);
    }

    public FieldElementBase subtract(FieldElementBase other) {
        return subtract2(other);
    }

    public FieldElementBase subtract2(FieldElementBase other) {
        return add(other);
    }

    public FieldElementBase addOne() {
        return reciprocal();
    }

    public FieldElementBase reciprocal() {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
