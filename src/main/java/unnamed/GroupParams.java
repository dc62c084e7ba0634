package unnamed;

import java.math.BigInteger;

/** BouncyCastle's DSAParameters (R8 name): the modulus p, the group order q and the generator g. */
public class GroupParams implements Cipher2 {
    public final BigInteger modulus;
    public final BigInteger order;
    public final BigInteger generator;

    public GroupParams(BigInteger modulus, BigInteger order, BigInteger generator) {
        this.modulus = modulus;
        this.order = order;
        this.generator = generator;
    }
}
