/*
 * Holds a prime, an order and a generator, plus an optional ByteKey. Equality and hashing use only
 * the three numbers.
 */
package unnamed;

import java.math.BigInteger;

public final class DomainParams implements Cipher2 {
    public final BigInteger prime;
    public ByteKey paramsHolder;
    public final BigInteger order;
    public final BigInteger generator;

    public DomainParams(BigInteger p, BigInteger g, BigInteger q) {
        // Both constructors store the third argument as prime and the first as order.
        this.prime = q;
        this.order = p;
        this.generator = g;
    }

    public DomainParams(BigInteger P, BigInteger G, BigInteger Q, ByteKey validationParams) {
        this.prime = Q;
        this.order = P;
        this.generator = G;
        this.paramsHolder = validationParams;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof DomainParams)) {
            return false;
        } else {
            DomainParams that = (DomainParams) o;
            return that.order.equals(this.order) && that.generator.equals(this.generator) && that.prime.equals(this.prime);
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the three hashes agrees with equals, which also leaves out paramsHolder.
        return this.order.hashCode() ^ this.generator.hashCode() ^ this.prime.hashCode();
    }
}
