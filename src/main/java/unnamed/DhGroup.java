package unnamed;

import java.math.BigInteger;
import java.util.Vector;

/** bctls's DHGroup (R8 name): a finite-field Diffie-Hellman group's prime and generator. */
public class DhGroup {
    public BigInteger prime;
    public BigInteger generator;
    /** TlsDHGroupVerifier's groups (DhPublicPair each), when this stands for the verifier's group list. */
    public Vector pairs;
    /** The subgroup order (null when unknown) and the private value length in bits. */
    public BigInteger q;
    public int l;
}
