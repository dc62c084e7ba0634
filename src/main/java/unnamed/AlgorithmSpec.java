package unnamed;

import java.security.spec.AlgorithmParameterSpec;

/**
 * R8 gave one name to an IV parameter spec (the key unwrapper's) and to the algorithm parameters
 * the signature copy reads (an ASN.1 object): both parts are here.
 */
public class AlgorithmSpec extends KeyHolderBase implements AlgorithmParameterSpec {
    public final byte[] iv;

    public AlgorithmSpec(byte[] iv) {
        this.iv = iv.clone();
    }

    public static AlgorithmSpec getInstance(Object obj) {
        if (obj == null || obj instanceof AlgorithmSpec) {
            return (AlgorithmSpec) obj;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }
}
