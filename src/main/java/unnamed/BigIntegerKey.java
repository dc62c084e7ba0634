/*
 * Immutable key of two BigIntegers and a scale, compared and hashed on all three fields.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerKey implements Cipher2 {
    public final BigInteger first;
    public final BigInteger second;
    public final int scale;

    public BigIntegerKey(int scale, BigInteger second, BigInteger first) {
        this.first = first;
        this.second = second;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerKey))
            return false;
        var other = (BigIntegerKey) obj;
        return other.second.equals(second) && other.first.equals(first) && other.scale == scale;
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash symmetric, so keys with first and second swapped collide while equals
        // still tells them apart.
        return (second.hashCode() ^ first.hashCode()) + scale;
    }
}
