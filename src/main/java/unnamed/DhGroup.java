package unnamed;

import java.math.BigInteger;

/** bctls's DHGroup (R8 name): a finite-field Diffie-Hellman group's prime and generator. */
public class DhGroup {
    public BigInteger prime;
    public BigInteger generator;
}
