/*
 * Value that exposes its bit length and its BigInteger form.
 */
package unnamed;

import java.math.BigInteger;

public interface IntegerEncodable {
    int getBitLength();

    BigInteger toBigInteger();
}
