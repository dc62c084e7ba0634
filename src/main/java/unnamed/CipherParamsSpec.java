/*
 * Exposes ParamsSpecBase as a JCA AlgorithmParameterSpec, forwarding all three constructor
 * arguments to the superclass.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public class CipherParamsSpec extends ParamsSpecBase implements AlgorithmParameterSpec {
    public CipherParamsSpec(AlgorithmIdentifier algorithmIdentifier, byte[] bArr, String str) {
        super(algorithmIdentifier, bArr, str);
    }
}
